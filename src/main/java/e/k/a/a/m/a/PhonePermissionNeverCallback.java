/*
 * Both open actions dismiss mDialogNever and start the platform's app details settings screen for
 * this package; cancel only dismisses the dialog.
 */
package e.k.a.a.m.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.permissions.phone.PhoneMgr;

/**
 * PhoneMgr's "phone permission refused for good" dialog: open shows the app's settings page,
 * where it can be granted; either way the dialog closes.
 */
public class PhonePermissionNeverCallback implements PermissionCallback {
    private final PhoneMgr mMgr;
    private final Activity mActivity;

    public PhonePermissionNeverCallback(PhoneMgr mgr, Activity activity) {
        mMgr = mgr;
        mActivity = activity;
    }

    @Override
    public void clickOpenPermision(String type) {
        // Both open actions lead to the settings screen, because the system refuses a permission
        // marked never ask again without showing a prompt.
        clickOpenSetting(type);
    }

    @Override
    public void clickOpenSetting(String type) {
        mMgr.mDialogNever.dismiss();
        // A package-scheme URI holding this app's package name selects its page in the settings.
        mActivity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.getPackageName(), null)));
    }

    @Override
    public void clickCancel() {
        mMgr.mDialogNever.dismiss();
    }
}
