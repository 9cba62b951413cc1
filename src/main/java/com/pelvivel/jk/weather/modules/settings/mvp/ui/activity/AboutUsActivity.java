/*
 * Fills the about screen in initData: a title with a back button, the app label the package
 * manager reports, and the version name from AppVersionUtils after a fixed prefix.
 * setupActivityComponent injects nothing, and the screen uses no presenter.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;

import unnamed.AppVersionUtils;

/**
 * About us: the app's name and its version.
 */
public class AboutUsActivity extends BaseSettingActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((CommonTitleLayout) findViewById(R.id.commonTitleLayout)).setTitle("关于我们").showBackButton();
        ((TextView) findViewById(R.id.tv_about_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本" + AppVersionUtils.getVersionName());
    }
}
