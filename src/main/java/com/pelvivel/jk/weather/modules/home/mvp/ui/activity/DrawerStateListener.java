/*
 * A drawer listener that shifts the drawer layout's main content in step with the drawer as it
 * slides.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The older home page's content moves aside with the city drawer (the drawer dims nothing).
 */
public class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    private final HomeMainActivity mActivity;

    public DrawerStateListener(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // The offset runs from 0 when closed to 1 when open, so a 300 px drawer at half open moves
        // child 0, the content, 150 px to the right.
        mActivity.drawerLayout.getChildAt(0).setTranslationX(drawerView.getWidth() * slideOffset);
    }
}
