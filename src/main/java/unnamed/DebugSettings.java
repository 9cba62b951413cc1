/*
 * Turns the log on at start when test mode is on. It never turns the log off, and it reads false
 * if DebugModeManager has no callbacks yet.
 */
package unnamed;

/**
 * Applies the debug switches at start: in test mode (DebugModeManager) the app's log is written.
 */
public class DebugSettings {
    private static final DebugSettings INSTANCE = new DebugSettings();

    public static DebugSettings getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (DebugModeManager.isTestMode()) {
            LogUtils.setDebug(true);
        }
    }
}
