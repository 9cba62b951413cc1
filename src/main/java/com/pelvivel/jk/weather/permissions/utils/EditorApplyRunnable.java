/*
 * Commits a SharedPreferences edit synchronously inside run, for use on a worker thread.
 */
package com.pelvivel.jk.weather.permissions.utils;

import android.content.SharedPreferences;

/**
 * Writes a cache edit off the calling thread when apply could not be used.
 */
public class EditorApplyRunnable implements Runnable {
    private final SharedPreferences.Editor mEditor;

    public EditorApplyRunnable(SharedPreferences.Editor editor) {
        mEditor = editor;
    }

    @Override
    public void run() {
        // commit blocks until the edit is written and returns success, which is ignored here.
        mEditor.commit();
    }
}
