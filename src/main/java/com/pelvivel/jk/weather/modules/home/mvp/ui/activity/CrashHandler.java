/*
 * A thin subclass whose constructor hands the base UncaughtHandler null and the previously
 * installed handler, adding no behaviour of its own.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import unnamed.UncaughtHandler;

/**
 * The older home page's name for the home page's uncaught-exception handler (UncaughtHandler): a
 * finalizer that timed out is only logged; anything else goes to the handler that was there before.
 */
public class CrashHandler extends UncaughtHandler {
    public CrashHandler(HomeMainActivity activity, Thread.UncaughtExceptionHandler previous) {
        super(null, previous);
    }
}
