/*
 * Installs itself once as the process-wide default handler and chains to whichever handler was
 * there before. On a crash it writes the stack trace and time to private preferences, then passes
 * the same thread and throwable on, so the earlier handler still decides what happens next.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Catches uncaught exceptions of every thread: the crash is logged and its stack trace kept in
 * the "crash_report" preferences (last_crash, last_crash_time), then handed on to the handler
 * that was installed before.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashReporter";
    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mPrevious;

    private CrashReporter(Context context, Thread.UncaughtExceptionHandler previous) {
        // Keeps the application context, so this handler, which lives as long as the process,
        // holds no Activity.
        mContext = context.getApplicationContext();
        mPrevious = previous;
    }

    public static void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check, a second init would wrap the existing reporter and record each crash
        // twice.
        if (current instanceof CrashReporter) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(context, current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String trace = Log.getStackTraceString(throwable);
        Log.e(TAG, "crash in " + thread.getName() + "\n" + trace);
        mContext.getSharedPreferences("crash_report", Context.MODE_PRIVATE).edit()
                .putString("last_crash", trace)
                .putLong("last_crash_time", System.currentTimeMillis())
                .commit();
        if (mPrevious != null) {
            mPrevious.uncaughtException(thread, throwable);
        }
    }
}
