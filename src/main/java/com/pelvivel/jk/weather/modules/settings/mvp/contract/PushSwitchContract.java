/*
 * Splits the push-switch screen into a View that adds nothing beyond IView and a Model that writes
 * one boolean per key.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The settings screen's push switches: the screen (View) and where a switch is kept (Model).
 */
public interface PushSwitchContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        /** Keeps a switch where the push, notification and desk-push code read it. */
        void saveSwitch(String key, boolean open);
    }
}
