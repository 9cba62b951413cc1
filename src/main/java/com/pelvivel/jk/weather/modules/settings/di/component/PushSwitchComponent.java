/*
 * A Dagger component contract: the Builder must be given the app component and the settings view
 * before build(), and the built component's inject then fills SettingsActivity's injected fields.
 */
package com.pelvivel.jk.weather.modules.settings.di.component;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The settings screen's component: hands SettingsActivity its PushSwitchPresenter. SettingsActivity
 * reaches it through SettingsComponentBuilder.
 */
public interface PushSwitchComponent {
    void inject(SettingsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PushSwitchContract.View view);

        PushSwitchComponent build();
    }
}
