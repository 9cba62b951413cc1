/*
 * Calls the setStatusBar hook once the framework BaseActivity's onCreate has run. Presenter
 * screens colour their status bar by overriding it.
 */
package com.pelvivel.jk.weather.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.mvp.IPresenter;

/**
 * Base of the app's MVP screens: the framework's BaseActivity, with the status bar coloured in
 * setStatusBar once the screen is set up.
 */
public abstract class BaseBusinessPresenterActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void setStatusBar() {
    }
}
