/*
 * Writes its message at debug level under the tag "Logger", so it appears only while LogUtils
 * debug logging is on.
 */
package unnamed;

/**
 * The ad SDK glue's log.
 */
public class Logger {

    public static void log(String msg) {
        LogUtils.d("Logger", msg);
    }
}
