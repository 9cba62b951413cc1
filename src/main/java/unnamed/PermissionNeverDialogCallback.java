/*
 * Answers the splash's dialog for permissions refused for good. Confirm first starts the system's
 * details page for this package, so the user can turn a permission on there. Both buttons then end
 * in judgeLoadAppData.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelvivel.jk.weather.main.listener.ChooseCallback;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * The splash's "permission refused for good" dialog: confirm opens the app's settings page; either
 * way the splash goes on (it leaves for the main page once it is back in front).
 */
public class PermissionNeverDialogCallback implements ChooseCallback {
    private final FlashActivity mActivity;

    public PermissionNeverDialogCallback(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void clickConfirm() {
        // The package URI built from this app's package name selects its own page in the settings.
        mActivity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.getPackageName(), null)));
        // Runs right after starting settings, without waiting for the user to come back.
        mActivity.judgeLoadAppData();
    }

    @Override
    public void clickCancel() {
        mActivity.judgeLoadAppData();
    }
}
