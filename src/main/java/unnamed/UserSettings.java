/*
 * Returns the ConfigPrefs singleton itself; this class holds no state of its own.
 */
package unnamed;

/**
 * Per-user values kept with the configuration (ConfigPrefs): "Day_Block", the time of the first
 * entry to the home page, is put there through ConfigManager and read here.
 */
public class UserSettings {

    public static ConfigPrefs getInstance() {
        return ConfigPrefs.getInstance();
    }
}
