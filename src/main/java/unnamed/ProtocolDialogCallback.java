/*
 * Both buttons of UserProtocolDialog land here, and each first calls release on
 * LocationEventManager. Yes stores "user_click_protocol" as true, runs ApplicationHelper's
 * onCreate for the application, then calls checkPermissions(true). No starts PermissionsActivity
 * for a result under FlashActivity.REQUEST_CODE and leaves the splash waiting.
 */
package unnamed;

import android.content.Intent;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * The answer to the splash's privacy protocol dialog. Agreeing is stored, runs the set-up that
 * waited for it and goes on with the permission check; declining opens the privacy-terms page,
 * whose return (FlashActivity.REQUEST_CODE) goes on with the check without that set-up.
 */
public class ProtocolDialogCallback implements UserProtocolDialog.onYesOnclickListener, UserProtocolDialog.onNoOnclickListener {
    private final FlashActivity mActivity;

    public ProtocolDialogCallback(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onYesOnclick() {
        LocationEventManager.getInstance().release();
        // Written first, so the flag is already set when the set-up and the permission check run.
        PreferenceHelper.getInstance().putBoolean("user_click_protocol", true);
        ApplicationHelper.getInstance().onCreate(mActivity.getApplication());
        mActivity.checkPermissions(true);
    }

    @Override
    public void onNoClick() {
        LocationEventManager.getInstance().release();
        mActivity.startActivityForResult(new Intent(mActivity, PermissionsActivity.class), FlashActivity.REQUEST_CODE);
    }
}
