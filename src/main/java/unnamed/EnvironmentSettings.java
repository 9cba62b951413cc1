/*
 * A volatile static int read by isRelease, so a value set on one thread is seen on every other
 * thread.
 */
package unnamed;

/**
 * The server environment of the modules that choose their hosts themselves (ApiConfig's domains):
 * 4 is the release servers, any other the test servers. Release until AppInitializer sets it.
 */
public class EnvironmentSettings {
    public static final int RELEASE = 4;
    private static volatile int sEnvironment = RELEASE;

    public static void setEnvironment(int environment) {
        // Example: setEnvironment(3) makes isRelease false, which selects the test hosts.
        sEnvironment = environment;
    }

    public static boolean isRelease() {
        return sEnvironment == RELEASE;
    }
}
