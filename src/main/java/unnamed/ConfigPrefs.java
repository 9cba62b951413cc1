/*
 * Lazily creates one ConfigPrefs per application context, using double-checked locking on the
 * class. sInstance is volatile, so other threads see a fully built store.
 */
package unnamed;

import android.content.Context;

/**
 * The store of values that the configuration and ad requests leave behind (ad positions, push
 * city, frequency counters). It is the "app_config" file that ConfigManager writes, so a value put
 * through either is read through the other (and through UserSettings).
 */
public class ConfigPrefs extends PreferenceHelper {
    private static volatile ConfigPrefs sInstance;
    private static Context sContext;

    private ConfigPrefs(Context context) {
        super(context.getSharedPreferences("app_config", Context.MODE_PRIVATE));
    }

    /**
     * One store per application; a new application (as each test makes) opens its own.
     */
    public static ConfigPrefs getInstance() {
        Context context = AppContextHolder.getContext();
        // A different context from AppContextHolder replaces the store, so a caller holding an
        // older instance keeps the old one.
        if (sInstance == null || sContext != context) {
            synchronized (ConfigPrefs.class) {
                // The check is repeated under the lock, so two threads that both saw a stale store
                // build only one.
                if (sInstance == null || sContext != context) {
                    sInstance = new ConfigPrefs(context);
                    sContext = context;
                }
            }
        }
        return sInstance;
    }
}
