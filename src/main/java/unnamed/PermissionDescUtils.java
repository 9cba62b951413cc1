/*
 * Builds the two permission-dialog texts by formatting string resources with the application
 * context, with des as the format argument.
 */
package unnamed;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;

/**
 * The texts of the splash's permission dialogs, for the names of the refused permissions.
 */
public class PermissionDescUtils {

    public static String getFailedDesc(String des) {
        return MainApp.getContext().getString(R.string.flash_permission_failed, des);
    }

    public static String getNeverDesc(String des) {
        return MainApp.getContext().getString(R.string.flash_permission_never, des);
    }
}
