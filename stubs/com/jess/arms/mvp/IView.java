/*
 * Stand-in for MVPArms' IView (com.jess.arms.mvp), written from the app's calls: what a presenter
 * may ask of its screen. The screens implement each of these.
 */
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /**
     * Empty here, so no activity starts, unlike MVPArms, whose default starts the intent through
     * ArmsUtils.startActivity.
     */
    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
