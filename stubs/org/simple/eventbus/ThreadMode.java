/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: the thread a
 * subscriber method runs on. MAIN is the main thread.
 */
package org.simple.eventbus;

/**
 * Only MAIN here; AndroidEventBus also has POST and ASYNC.
 */
public enum ThreadMode {
    MAIN
}
