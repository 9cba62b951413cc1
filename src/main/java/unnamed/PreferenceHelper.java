/*
 * Wraps one SharedPreferences file named "<package>_preferences", opened in private mode, in typed
 * getters and setters. These sit behind a lazily built, double-checked singleton tied to the
 * context from AppContextHolder. Every setter writes with apply, so it returns at once and the
 * disk write follows in the background, while a read right after already sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's main key-value store (the default shared preferences of the application). AppSettings
 * and SpHelper keep their values here too; ConfigPrefs is the same class over the config store.
 */
public class PreferenceHelper {
    /**
     * volatile, so a thread reading outside the lock sees a fully built instance.
     */
    private static volatile PreferenceHelper sInstance;
    private final SharedPreferences mPrefs;

    protected PreferenceHelper(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    private static Context sContext;

    /**
     * One store per application; a new application (as each test makes) opens its own.
     */
    public static PreferenceHelper getInstance() {
        Context context = AppContextHolder.getContext();
        // Rebuilds whenever AppContextHolder yields a different context object, not only the first
        // time; the second check inside the lock stops two threads from both building one.
        if (sInstance == null || sContext != context) {
            synchronized (PreferenceHelper.class) {
                if (sInstance == null || sContext != context) {
                    sInstance = new PreferenceHelper(context.getSharedPreferences(
                            context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
                    sContext = context;
                }
            }
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }
}
