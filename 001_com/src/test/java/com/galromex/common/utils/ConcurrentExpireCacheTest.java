package com.galromex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ConcurrentExpireCacheTest {

    @Test
    public void valueIsReadBackUntilItExpires() throws InterruptedException {
        ConcurrentExpireCache<String> cache = new ConcurrentExpireCache<String>();
        cache.setCache("k", "v", 1);
        assertEquals("v", cache.getCache("k"));
        assertNull(cache.getCache("other"));
        Thread.sleep(1100);
        assertNull(cache.getCache("k"));
    }

    @Test(expected = NumberFormatException.class)
    public void zeroExpiryThrows() {
        new ConcurrentExpireCache<String>().setCache("k", "v", 0);
    }
}
