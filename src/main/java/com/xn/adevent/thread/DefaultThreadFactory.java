/*
 * incrementAndGet gives each new thread the next number, starting from 1, even when threads are
 * created at the same time, so no two threads share a name.
 */
package com.xn.adevent.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names JJPoolExecutor's threads "jj-pool-1", "jj-pool-2", ...
 */
public class DefaultThreadFactory implements ThreadFactory {
    private final AtomicInteger mCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "jj-pool-" + mCount.incrementAndGet());
    }
}
