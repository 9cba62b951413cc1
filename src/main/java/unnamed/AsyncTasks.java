/*
 * Uses one shared cached thread pool: idle threads are reused, and new ones are made without bound
 * when all are busy.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class AsyncTasks {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void runOnBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
