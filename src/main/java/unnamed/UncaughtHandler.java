/*
 * Filters uncaught exceptions ahead of the handler that was installed before this one. A
 * TimeoutException on the thread named FinalizerWatchdogDaemon is logged and returned from, so it
 * is not passed on. Every other exception goes to the previous handler.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeoutException;

/**
 * The home page's uncaught-exception handler: a finalizer that timed out (the runtime's
 * FinalizerWatchdogDaemon, on slow devices) is only logged; anything else goes to the handler that
 * was there before.
 */
public class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler mPrevious;

    public UncaughtHandler(Fragment home, Thread.UncaughtExceptionHandler previous) {
        mPrevious = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if ("FinalizerWatchdogDaemon".equals(thread.getName()) && throwable instanceof TimeoutException) {
            LogUtils.e("dkk", "finalizer timed out: " + throwable.getMessage());
            return;
        }
        // With no previous handler, the exception is neither logged nor passed on.
        if (mPrevious != null) {
            mPrevious.uncaughtException(thread, throwable);
        }
    }
}
