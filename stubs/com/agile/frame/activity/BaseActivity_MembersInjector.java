/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: the injector Dagger would generate for BaseActivity's presenter field, written by hand in
 * the style of the app's checked-in generated injectors.
 */
package com.agile.frame.activity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Lacks the create and injectMembers of Dagger-generated injectors.
 */
public final class BaseActivity_MembersInjector {

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
