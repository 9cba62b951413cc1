/*
 * Holds registered callbacks in a static copy-on-write list, so registering from several threads
 * does not disturb a concurrent iteration.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the callbacks the app's start registers (AppInitializer's StartupCallback).
 */
public class GlobalRegistry {
    private static final List<Object> sCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Duplicates are not checked, so a callback added twice is stored twice.
     */
    public static void register(Object callback) {
        sCallbacks.add(callback);
    }
}
