/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' BasePresenter (com.jess.arms.mvp) under this package's name.
 */
package com.agile.frame.mvp.base;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public class BasePresenter<M extends IModel, V extends IView> extends com.jess.arms.mvp.BasePresenter<M, V> {

    public BasePresenter(M model, V rootView) {
        super(model, rootView);
    }
}
