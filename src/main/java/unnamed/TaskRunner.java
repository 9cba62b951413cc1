/*
 * Hands the job to TaskExecutor's shared pool and returns without waiting.
 */
package unnamed;

/**
 * Runs a job off the main thread (on TaskExecutor's threads).
 */
public class TaskRunner {
    public static void run(Runnable task) {
        TaskExecutor.execute(task);
    }
}
