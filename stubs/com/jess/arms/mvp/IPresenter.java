/*
 * Stand-in for MVPArms' IPresenter (com.jess.arms.mvp), written from the app's calls: a presenter
 * starts when it is made for its screen and is destroyed with the screen.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
