/*
 * Hosts two settings fragments in one container and switches between them with two text tabs. Both
 * fragments are added once under fixed tags. After the activity is recreated they are found again
 * by those tags instead of being added a second time. showTab shows one fragment, hides the other
 * and sets each tab's selected state.
 */
package com.pelvivel.jk.weather.modules.desktoptools.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment;
import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;

/**
 * The desk widgets' settings: a tab for the 4x1 widget and one for the 4x2 (and 5x2) widget, each
 * its settings page. The "skipType" extra tells the pages how the screen was reached.
 */
public class AppWidgetSettingActivity extends BaseSettingActivity {
    /**
     * These fields are assigned in initData, and showTab relies on that having happened.
     */
    private Fragment mX1Fragment;
    private Fragment mX2Fragment;
    private TextView mTabX1;
    private TextView mTabX2;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_widget_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((CommonTitleLayout) findViewById(R.id.commonTitleLayout)).setTitle("桌面小插件").showBackButton();
        // The value is 0 when the extra is absent. It is passed unchanged to both fragments.
        int skipType = getIntent().getIntExtra("skipType", 0);
        // Recreation restores fragments by tag, so this lookup keeps restored fragments from being
        // added twice.
        mX1Fragment = getSupportFragmentManager().findFragmentByTag("widget_x1");
        mX2Fragment = getSupportFragmentManager().findFragmentByTag("widget_x2");
        if (mX1Fragment == null || mX2Fragment == null) {
            mX1Fragment = AppWidgetX1SetFragment.newInstance(skipType);
            mX2Fragment = AppWidgetX2SetFragment.newInstance(skipType);
            // The 4x2 fragment is hidden at once so that the two do not overlap before showTab
            // runs.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_widget_setting_container, mX1Fragment, "widget_x1")
                    .add(R.id.fl_widget_setting_container, mX2Fragment, "widget_x2")
                    .hide(mX2Fragment)
                    .commit();
        }
        mTabX1 = findViewById(R.id.tv_widget_tab_x1);
        mTabX2 = findViewById(R.id.tv_widget_tab_x2);
        mTabX1.setOnClickListener(v -> showTab(true));
        mTabX2.setOnClickListener(v -> showTab(false));
        // Every initData lands on the 4x1 tab, including after recreation.
        showTab(true);
    }

    /**
     * Passing true shows the 4x1 fragment and selects its tab. Passing false does the reverse.
     */
    private void showTab(boolean x1) {
        getSupportFragmentManager().beginTransaction()
                .show(x1 ? mX1Fragment : mX2Fragment)
                .hide(x1 ? mX2Fragment : mX1Fragment)
                .commit();
        mTabX1.setSelected(x1);
        mTabX2.setSelected(!x1);
    }
}
