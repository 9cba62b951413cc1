/*
 * Adds nothing to CheckPermissionDialog; only its class name differs.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * The home page's name of the location permission dialog that DialogHelper.showPermissionDialog
 * builds.
 */
public class PermissionDialog extends CheckPermissionDialog {
    public PermissionDialog(Context context) {
        super(context);
    }
}
