/*
 * Keeps a shared millisecond clock in a volatile field that a background scheduled task rewrites;
 * getTime reads the field without calling System.currentTimeMillis.
 */
package com.galromex.common.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 获取当前时间的弱实时版，由后台线程每4ms刷新一次，存在毫秒级误差。
 * 
 *
 */
public class WeakConcurrentTimeMillis {
    /**
     * volatile so a value written by the timer thread is visible to reader threads.
     */
    private static volatile long time;

    static {
        // The executor's thread is a daemon, so it does not keep the JVM from exiting.
        final ScheduledExecutorService timeReadService =
                Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r);
                        t.setDaemon(true);
                        return t;
                    }
                });
        timeReadService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                WeakConcurrentTimeMillis.update();
            }
        }, 0L, 4L, TimeUnit.MILLISECONDS);

        // Set here as well so getTime returns a real time even before the first scheduled update
        // has run.
        time = System.currentTimeMillis();
    }

    public static long getTime() {
        return time;
    }

    public static final void update() {
        time = System.currentTimeMillis();
    }

    // test code
    public static void main(String[] args) throws InterruptedException {
        // Prints twenty readings about 4 ms apart to show the refreshed value.
        for (int i = 0; i < 20; i++) {
            System.out.println(WeakConcurrentTimeMillis.getTime());
            Thread.sleep(4);
        }
    }
}
