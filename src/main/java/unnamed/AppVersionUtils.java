/*
 * Forwards to MacUtils.getVersionName, so the value and its fallback come from there.
 */
package unnamed;

/**
 * The app's version as the pages and the settings show it.
 */
public class AppVersionUtils {

    /** The installed versionName, "" when the package can't be read. */
    public static String getVersionName() {
        return MacUtils.getVersionName();
    }
}
