/*
 * Writes the message as a debug line under the AdLogger tag.
 */
package unnamed;

/**
 * The ad SDK glue's log.
 */
public class AdLogger {

    public static void log(String msg) {
        LogUtils.d("AdLogger", msg);
    }
}
