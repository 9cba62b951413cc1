/*
 * Every method funnels into d, i, w or e, which check one static flag before calling
 * android.util.Log. debug, info, warn and error are aliases, and log and print both write at debug
 * level. String.valueOf makes a null message log as the text "null".
 */
package unnamed;

import android.util.Log;

/**
 * The app's log wrapper. Nothing is written unless debug logging was switched on with setDebug;
 * calls without a tag log under {@link #TAG}.
 */
public class LogUtils {
    public static final String TAG = "LogUtils";
    /**
     * False by default, so nothing is logged until setDebug is called, as LogInitializer does.
     */
    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (sDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (sDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (sDebug) Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (sDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }
}
