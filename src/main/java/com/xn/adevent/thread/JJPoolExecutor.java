/*
 * Provides one shared thread pool, created once in a static field. getInstance builds it with 3
 * core threads, a maximum of processors plus one (at least 3), a 30-second idle life and an
 * unbounded queue. Tasks the pool rejects are only logged and then dropped.
 */
package com.xn.adevent.thread;

import com.xn.adevent.utils.ELogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.ThreadFactoryHelper;

public class JJPoolExecutor extends ThreadPoolExecutor {
    public static final int INIT_THREAD_COUNT = 3;
    public static final long SURPLUS_THREAD_LIFE = 30L;
    public static final int MAX_THREAD_COUNT = Runtime.getRuntime().availableProcessors() + 1;

    /**
     * This runs during class initialisation, after MAX_THREAD_COUNT is set because it is declared
     * above. If it moved above that field, the count would still be 0 and the maximum would fall
     * back to 3.
     */
    public static JJPoolExecutor instance = JJPoolExecutor.getInstance();

    public JJPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                          BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        // Tasks the pool rejects are logged, and no exception reaches the caller.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, ThreadFactoryHelper.forPool(threadFactory, "\u200bcom.xn.adevent.thread.JJPoolExecutor"),
                new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        ELogger.logInfo("Task rejected, too many task!");
                    }
                });
    }

    public static JJPoolExecutor getInstance() {
        if (instance == null) {
            try {
                synchronized (JJPoolExecutor.class) {
                    if (instance == null) {
                        // This keeps the maximum at or above the core size of 3, which
                        // ThreadPoolExecutor requires. For example, on one processor
                        // MAX_THREAD_COUNT is 2, so 3 is used.
                        int maxThreadCount = Math.max(MAX_THREAD_COUNT, 3);
                        instance = new JJPoolExecutor(INIT_THREAD_COUNT,
                                maxThreadCount, SURPLUS_THREAD_LIFE, TimeUnit.SECONDS,
                                new LinkedBlockingQueue<Runnable>(), new DefaultThreadFactory());
                        // This lets the core threads also end after 30 seconds idle, so an idle
                        // pool can shrink to zero threads.
                        instance.allowCoreThreadTimeOut(true);
                    }
                }
            } catch (Exception e) {
            }
        }
        // If construction threw above, the exception was swallowed and this returns null.
        return instance;
    }
}
