/*
 * A method reference, so every execute call passes its Runnable straight to TaskExecutor.execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The executors of background work: IO_EXECUTOR runs on TaskExecutor's threads.
 */
public class AppExecutors {
    public static final Executor IO_EXECUTOR = TaskExecutor::execute;
}
