/*
 * Debug logging is on exactly when EnvironmentSettings says the build is not a release.
 */
package unnamed;

/**
 * Sets up the log: on for the test servers, off for the release ones.
 */
public class LogInitializer {

    public static void initLog() {
        LogUtils.setDebug(!EnvironmentSettings.isRelease());
    }
}
