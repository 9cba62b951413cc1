package unnamed;

import android.content.Context;

/**
 * The store of values that the configuration and ad requests leave behind (ad positions, push
 * city, frequency counters). It is the "app_config" file that ConfigManager writes, so a value put
 * through either is read through the other (and through UserSettings).
 */
public class ConfigPrefs extends PreferenceHelper {
    private static volatile ConfigPrefs sInstance;

    private ConfigPrefs(Context context) {
        super(context.getSharedPreferences("app_config", Context.MODE_PRIVATE));
    }

    public static ConfigPrefs getInstance() {
        if (sInstance == null) {
            synchronized (ConfigPrefs.class) {
                if (sInstance == null) {
                    sInstance = new ConfigPrefs(AppContextHolder.getContext());
                }
            }
        }
        return sInstance;
    }
}
