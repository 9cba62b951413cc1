/*
 * Extends the framework BaseActivity with three defaults that subclasses override as needed: an
 * empty setStatusBar hook called after onCreate, a full-screen flag fixed to false, and an empty
 * network-change callback.
 */
package com.pelvivel.jk.weather.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.mvp.IPresenter;
import com.pelvivel.jk.weather.modules.receiver.NetworkConnectChangedReceiver;

/**
 * Base of the settings and detail screens: the framework's BaseActivity, with the status bar
 * coloured in setStatusBar once the screen is set up. These screens keep their content below the
 * status bar (not full-screen).
 */
public abstract class BaseSettingActivity<P extends IPresenter> extends BaseActivity<P>
        implements NetworkConnectChangedReceiver.NetworkChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
    }

    public void setStatusBar() {
    }

    /**
     * Overrides may return true; this base always answers false.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }

    /** The network changed (its new type); the screens that care override it. */
    @Override
    public void onChangeListener(int type) {
    }
}
