/*
 * Writes one error-level log line with the tag ErrorReporter, the message "Class.method" and the
 * throwable's stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * Reports an error that was caught, with the class and method it was caught in, to the log.
 */
public class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    public static void report(Throwable error, String className, String methodName) {
        Log.e(TAG, className + "." + methodName, error);
    }
}
