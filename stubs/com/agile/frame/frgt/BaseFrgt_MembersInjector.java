/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: the injector Dagger would generate for the fragment base's presenter field (the fragment
 * base is MVPArms' com.jess.arms.base.BaseFragment), written by hand in the style of the app's
 * checked-in generated injectors.
 */
package com.agile.frame.frgt;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * Lacks the create and injectMembers of Dagger-generated injectors.
 */
public final class BaseFrgt_MembersInjector {

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
