/*
 * Adds nothing; the constructor passes the callback to unnamed.WeakHandler unchanged.
 */
package com.quatatec.adengine.utils;

/**
 * The ad engine's name of the app's weak main-thread handler (unnamed.WeakHandler).
 */
public class WeakHandler extends unnamed.WeakHandler {
    public WeakHandler(MessageCallback callback) {
        super(callback);
    }
}
