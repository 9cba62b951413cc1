/*
 * Forwards the phone permission's failures to the fragment's mPhoneMgr. A refusal shows the
 * failure dialog and a permanent one the never dialog, both labelled "设备"; a grant needs nothing
 * here.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * A city page's answer to its phone permission request: refused, the page explains why it asks;
 * refused for good, it offers the app's settings.
 */
public class PhonePermissionListenerImpl implements PermissionListener {
    private final WeatherFragment mFragment;

    public PhonePermissionListenerImpl(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onPermissionSuccess() {
    }

    @Override
    public void onPermissionFailure() {
        // Both failure paths do nothing when the fragment is detached or its manager is unset,
        // since the dialogs need an activity.
        Activity activity = mFragment.getActivity();
        if (activity != null && mFragment.mPhoneMgr != null) {
            mFragment.mPhoneMgr.permissionDialogFailure(activity, "设备");
        }
    }

    @Override
    public void onPermissionFailureWithAskNeverAgain() {
        Activity activity = mFragment.getActivity();
        if (activity != null && mFragment.mPhoneMgr != null) {
            mFragment.mPhoneMgr.permissionDialogNever(activity, "设备");
        }
    }
}
