/*
 * Declares the activity-scoped component of the real-time weather screen. It takes the
 * AppComponent as a dependency, gets its own bindings from RealTimeWeatherModule, and offers one
 * inject method that fills the activity.
 */
package com.pelvivel.jk.weather.modules.realTime.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.realTime.di.module.RealTimeWeatherModule;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The screen's component: its presenter and model, with the app component's services.
 */
@ActivityScope
@Component(modules = RealTimeWeatherModule.class, dependencies = AppComponent.class)
public interface RealTimeWeatherComponent {
    void inject(RealTimeWeatherActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the given view itself available for injection, so
         * RealTimeWeatherContract.View needs no module binding.
         */
        @BindsInstance
        Builder view(RealTimeWeatherContract.View view);

        /**
         * A plain setter for the dependency component, which Dagger requires to be set before
         * build().
         */
        Builder appComponent(AppComponent appComponent);

        RealTimeWeatherComponent build();
    }
}
