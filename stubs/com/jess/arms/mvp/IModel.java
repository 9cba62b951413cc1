/*
 * Stand-in for MVPArms' IModel (com.jess.arms.mvp), written from the app's calls: a model is
 * released with its presenter.
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
