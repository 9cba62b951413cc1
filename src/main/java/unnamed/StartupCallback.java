package unnamed;

/**
 * The app's start callback that AppInitializer registers with GlobalRegistry.
 */
public class StartupCallback {
}
