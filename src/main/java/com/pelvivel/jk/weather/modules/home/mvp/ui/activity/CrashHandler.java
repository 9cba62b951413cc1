package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import java.util.concurrent.TimeoutException;

import unnamed.LogUtils;

/**
 * The older home page's uncaught-exception handler: a finalizer that timed out (the runtime's
 * FinalizerWatchdogDaemon, on slow devices) is only logged; anything else goes to the handler that
 * was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler mPrevious;

    public CrashHandler(HomeMainActivity activity, Thread.UncaughtExceptionHandler previous) {
        mPrevious = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if ("FinalizerWatchdogDaemon".equals(thread.getName()) && throwable instanceof TimeoutException) {
            LogUtils.e("dkk", "finalizer timed out: " + throwable.getMessage());
            return;
        }
        if (mPrevious != null) {
            mPrevious.uncaughtException(thread, throwable);
        }
    }
}
