/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: its BaseActivity is MVPArms' (com.jess.arms.base.BaseActivity), with
 * setupActivityComponent also taken under this package's AppComponent. A screen overrides either
 * form; the app component goes to whichever it overrides.
 */
package com.agile.frame.activity;

import androidx.annotation.NonNull;

import com.agile.frame.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        setupActivityComponent((AppComponent) appComponent);
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
