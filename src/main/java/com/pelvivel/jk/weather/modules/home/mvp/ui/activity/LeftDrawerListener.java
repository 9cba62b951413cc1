/*
 * Forwards only the drawer's open and close events to leftDrawerView; slide and state-change
 * events fall through to SimpleDrawerListener's empty defaults.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The older home page's city drawer: opened, it loads its ad; closed, the cities deleted in it
 * are handed on.
 */
public class LeftDrawerListener extends DrawerLayout.SimpleDrawerListener {
    private final HomeMainActivity mActivity;

    public LeftDrawerListener(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Each open starts a fresh ad request; a null leftDrawerView means nothing happens.
        if (mActivity.leftDrawerView != null) {
            mActivity.leftDrawerView.requestAdInfo();
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // This fires only after the drawer has fully closed, so the check sees every change made
        // while it was open.
        if (mActivity.leftDrawerView != null) {
            mActivity.leftDrawerView.checkDeleteAttentionCitys();
        }
    }
}
