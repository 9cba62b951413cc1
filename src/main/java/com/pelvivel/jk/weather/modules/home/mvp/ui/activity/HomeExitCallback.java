/*
 * The exit dialog's callback: onOk delegates to the activity's exit(), and onCancel is empty, so
 * dismissing keeps the page as it was.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.helper.ExitAdHelper;

/**
 * The older home page's exit dialog: "exit" leaves the app (to the launcher), "cancel" stays.
 */
public class HomeExitCallback implements ExitAdHelper.ExitCallback {
    private final HomeMainActivity mActivity;

    public HomeExitCallback(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onOk() {
        mActivity.exit();
    }

    @Override
    public void onCancel() {
    }
}
