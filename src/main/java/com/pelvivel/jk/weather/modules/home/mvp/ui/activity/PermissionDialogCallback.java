/*
 * Maps the permission dialog's three buttons onto the activity: ask again through the presenter,
 * open this app's system details page, or fall back to selectCity.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;

/**
 * The older home page's location permission dialog ("refuse": ask again; "nerver": refused for
 * good, go to the app's settings, request 1356). Declined without a followed city, the add-city
 * page opens.
 */
public class PermissionDialogCallback implements PermissionCallback {
    private final HomeMainActivity mActivity;

    public PermissionDialogCallback(HomeMainActivity activity, String type) {
        mActivity = activity;
    }

    @Override
    public void clickOpenPermision(String type) {
        // Asking again is skipped when mPresenter is null.
        if (mActivity.mPresenter != null) {
            mActivity.mPresenter.requestLocationPermission();
        }
    }

    @Override
    public void clickOpenSetting(String type) {
        // The package URI built from getPackageName opens this app's own details screen, and
        // request code 1356 comes back to the activity's onActivityResult when the user returns
        // from settings.
        mActivity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.getPackageName(), null)), 1356);
    }

    @Override
    public void clickCancel() {
        mActivity.selectCity();
    }
}
