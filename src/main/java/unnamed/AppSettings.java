/*
 * Returns the single PreferenceHelper instance, so reads and writes here and through
 * PreferenceHelper use the same store.
 */
package unnamed;

/**
 * App settings: the main store. The lock-start flag that ConfigRequest puts into PreferenceHelper
 * and the tab-video dismissal time that AdsUtils reads from it are the same values here.
 */
public class AppSettings {

    public static PreferenceHelper getInstance() {
        return PreferenceHelper.getInstance();
    }
}
