/*
 * A static front for two settings that are stored elsewhere. Every read and write goes through the
 * two callbacks passed to setCallbacks, which are held in shared static fields. Until setCallbacks
 * runs, each read returns its default (Product, test mode off) and setTestMode does nothing, so
 * setCallbacks must be called early in start-up.
 */
package unnamed;

/**
 * The server environment and test mode switch. MainApp hands in the callbacks that store them;
 * the environment is kept as the ordinal of a BuildType.
 */
public class DebugModeManager {

    public enum BuildType {
        Dev, Test, Uat, Product
    }

    public interface ServerEnvironmentCallback {
        int getServerEnvironment();

        void setServerEnvironmentOrdinal(int type);
    }

    public interface TestModeCallback {
        boolean isTestMode();

        void setIsTestMode(boolean isTestMode);
    }

    private static ServerEnvironmentCallback sEnvironmentCallback;
    private static TestModeCallback sTestModeCallback;

    /**
     * Replaces both callbacks; passing null brings the defaults back.
     */
    public static void setCallbacks(ServerEnvironmentCallback environmentCallback, TestModeCallback testModeCallback) {
        sEnvironmentCallback = environmentCallback;
        sTestModeCallback = testModeCallback;
    }

    /** The stored environment; Product while no callback is set or the stored value is unknown. */
    public static BuildType getBuildType() {
        if (sEnvironmentCallback == null) {
            return BuildType.Product;
        }
        int ordinal = sEnvironmentCallback.getServerEnvironment();
        BuildType[] types = BuildType.values();
        // The ordinal maps 0 to Dev, 1 to Test, 2 to Uat and 3 to Product; a stored 7 or -1 falls
        // back to Product.
        return ordinal >= 0 && ordinal < types.length ? types[ordinal] : BuildType.Product;
    }

    /** Switches the test mode (the drawer's hidden switch); the stored value follows. */
    public static void setTestMode(boolean isTestMode) {
        if (sTestModeCallback != null) {
            sTestModeCallback.setIsTestMode(isTestMode);
        }
    }

    public static boolean isTestMode() {
        return sTestModeCallback != null && sTestModeCallback.isTestMode();
    }
}
