package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The store of switches and values that configuration sets ("app_config" preferences). init must
 * run before any other call; MainApp does it first in onCreate.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private SharedPreferences mPrefs;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public static int readInt(String key, int defValue) {
        return INSTANCE.mPrefs.getInt(key, defValue);
    }

    public void init(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }
}
