/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' IPresenter (com.jess.arms.mvp) under this package's name.
 */
package com.agile.frame.mvp;

public interface IPresenter extends com.jess.arms.mvp.IPresenter {
}
