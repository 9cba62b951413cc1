/*
 * A callback from the update check that sets AppConfig's shared new-version flag. It needs nothing
 * from the activity it was built with.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.updateVersion.ShowNewCallback;

/**
 * The server has a newer version: it is kept, so the settings page marks it.
 */
public class UpgradeShowCallback implements ShowNewCallback {
    private final HomeMainActivity mActivity;

    public UpgradeShowCallback(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onShowNew() {
        AppConfig.getInstance().setHasNewVersion(true);
    }
}
