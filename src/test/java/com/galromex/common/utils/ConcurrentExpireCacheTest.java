/*
 * Checks ConcurrentExpireCache. Values read back until their expiry in seconds passes, and unknown
 * keys give null. Expired entries read by two threads at once still give null, and an expiry of 0
 * throws NumberFormatException.
 */
package com.galromex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class ConcurrentExpireCacheTest {

    @Test
    public void valueIsReadBackUntilItExpires() throws InterruptedException {
        ConcurrentExpireCache<String> cache = new ConcurrentExpireCache<String>();
        cache.setCache("k", "v", 1);
        assertEquals("v", cache.getCache("k"));
        assertNull(cache.getCache("other"));
        // 1100 ms is just past the one-second expiry, with 100 ms of slack for timing.
        Thread.sleep(1100);
        assertNull(cache.getCache("k"));
    }

    @Test
    public void expiredKeysReadByTwoThreadsAtOnceGiveNull() throws Exception {
        final ConcurrentExpireCache<String> cache = new ConcurrentExpireCache<String>();
        // With 200000 entries, the two readers' passes overlap long enough to meet the same
        // expired keys.
        for (int i = 0; i < 200000; i++) {
            cache.setCache("k" + i, "v", 1);
        }
        Thread.sleep(1100);
        Callable<Void> readAll = new Callable<Void>() {
            @Override
            public Void call() {
                for (int i = 0; i < 200000; i++) {
                    assertNull(cache.getCache("k" + i));
                }
                return null;
            }
        };
        ExecutorService pool = Executors.newFixedThreadPool(2);
        Future<Void> first = pool.submit(readAll);
        Future<Void> second = pool.submit(readAll);
        // get rethrows any AssertionError from a reader, wrapped in ExecutionException, which
        // fails the test.
        first.get();
        second.get();
        pool.shutdown();
    }

    @Test(expected = NumberFormatException.class)
    public void zeroExpiryThrows() {
        // 0 is refused with NumberFormatException rather than taken as no expiry.
        new ConcurrentExpireCache<String>().setCache("k", "v", 0);
    }
}
