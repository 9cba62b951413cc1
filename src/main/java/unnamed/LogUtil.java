package unnamed;

/**
 * Another name of LogUtils.
 */
public class LogUtil extends LogUtils {
}
