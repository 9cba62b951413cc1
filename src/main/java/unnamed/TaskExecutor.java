/*
 * Holds one shared pool of worker threads; execute queues a job on it and returns at once.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short background jobs (file copies and the like) off the main thread.
 */
public class TaskExecutor {
    /**
     * A cached pool makes threads on demand and reuses idle ones; daemon threads do not keep the
     * JVM alive, and all are named TaskExecutor.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
