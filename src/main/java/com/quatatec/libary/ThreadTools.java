/*
 * Runs Runnables on one lazily created, shared ExecutorService obtained from ThreadPoolHelper.
 */
package com.quatatec.libary;

import e.j.a.a.ThreadPoolHelper;

import java.util.concurrent.ExecutorService;

public class ThreadTools {

    public static volatile ExecutorService mExecutorService = null;

    public static void init() {
        // Double-checked locking on the class with the volatile field creates the executor at most
        // once. newThread calls this when needed, so an explicit init beforehand is optional.
        if (mExecutorService == null) {
            synchronized (ThreadTools.class) {
                if (mExecutorService == null) {
                    mExecutorService = ThreadPoolHelper.newExecutorService("\u200bcom.quatatec.libary.ThreadTools");
                }
            }
        }
    }

    public static void newThread(Runnable command) {
        if (mExecutorService == null) {
            init();
        }

        mExecutorService.execute(command);
    }
}
