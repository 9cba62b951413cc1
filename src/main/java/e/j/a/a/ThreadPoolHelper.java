/*
 * Each call makes a new fixed pool sized to the number of processors, and all of its threads share
 * one name, the given name with any zero-width spaces removed. A null name throws.
 */
package e.j.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's thread-pool helper: a pool of one thread per processor whose threads are named after
 * the class that asked for it (the name's tag); work waits in the pool's queue.
 */
public class ThreadPoolHelper {

    public static ExecutorService newExecutorService(String name) {
        String tag = name.replace("\u200b", "");
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(),
                runnable -> new Thread(runnable, tag));
    }
}
