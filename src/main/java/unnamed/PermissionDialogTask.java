/*
 * A Runnable that shows the location permission dialog of one type and also serves as that
 * dialog's callback. run replaces any dialog still showing and stores the new one on the home
 * page. Each button clears LocationEventManager.isShowingPermission, then locates again, opens the
 * app's settings, or on a first-start cancel opens the city selection.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.listener.PermissionCallback;

/**
 * Shows the home page's location permission dialog of the given type ("refuse": ask again;
 * "nerver": refused for good, go to the app's settings, request 1356). Declined at the first
 * start (hasPermission false: no city yet), the add-city page opens instead.
 */
public class PermissionDialogTask implements Runnable, PermissionCallback {
    private final HomeMainFragment mHome;
    private final boolean mHasPermission;
    private final String mType;

    public PermissionDialogTask(HomeMainFragment home, boolean hasPermission, String type) {
        mHome = home;
        mHasPermission = hasPermission;
        mType = type;
    }

    @Override
    public void run() {
        Activity activity = mHome.getActivity();
        // The task may run after the page is gone or closing; nothing is then shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // An earlier dialog still showing is dismissed first, so only one dialog stays on screen.
        if (mHome.mPermissionDailog != null && mHome.mPermissionDailog.isShowing()) {
            mHome.mPermissionDailog.dismiss();
        }
        mHome.mPermissionDailog = DialogHelper.showPermissionDialog(activity, mType, this);
    }

    @Override
    public void clickOpenPermision(String type) {
        LocationEventManager.isShowingPermission = false;
        // The location helper refreshes the location once more.
        if (mHome.mLocationHelper != null) {
            mHome.mLocationHelper.refreshLocation();
        }
    }

    @Override
    public void clickOpenSetting(String type) {
        LocationEventManager.isShowingPermission = false;
        Activity activity = mHome.getActivity();
        if (activity != null) {
            // The settings result comes back to the activity under request code 1356.
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)), 1356);
        }
    }

    @Override
    public void clickCancel() {
        LocationEventManager.isShowingPermission = false;
        // With permission given before, cancel only closes the dialog.
        if (!mHasPermission) {
            mHome.goToSelectCity();
        }
    }
}
