/*
 * Turns the outcome of a city page's storage permission request into StorageMgr's dialogs, one for
 * a plain refusal and one for a refusal marked never-ask-again.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * A city page's answer to its storage permission request: refused, the page explains why it asks;
 * refused for good, it offers the app's settings.
 */
public class StoragePermissionListenerImpl implements PermissionListener {
    private final WeatherFragment mFragment;

    public StoragePermissionListenerImpl(WeatherFragment fragment) {
        mFragment = fragment;
    }

    /**
     * A granted permission needs nothing here.
     */
    @Override
    public void onPermissionSuccess() {
    }

    @Override
    public void onPermissionFailure() {
        // getActivity is null once the fragment is detached, and mStorageMgr may not be set yet;
        // in either case no dialog is shown.
        Activity activity = mFragment.getActivity();
        if (activity != null && mFragment.mStorageMgr != null) {
            // The same permission label is passed in both refusal branches.
            mFragment.mStorageMgr.permissionDialogFailure(activity, "存储");
        }
    }

    @Override
    public void onPermissionFailureWithAskNeverAgain() {
        Activity activity = mFragment.getActivity();
        if (activity != null && mFragment.mStorageMgr != null) {
            mFragment.mStorageMgr.permissionDialogNever(activity, "存储");
        }
    }
}
