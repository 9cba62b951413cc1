/*
 * Hands back the given factory as is, so threads are made exactly as that factory makes them.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The app's thread helper for pools: the tag names the class that made the pool; the threads
 * come from the factory given.
 */
public class ThreadFactoryHelper {

    public static ThreadFactory forPool(ThreadFactory factory, String tag) {
        return factory;
    }
}
