/*
 * Declares what the 15-day detail's injector takes and fills: its Builder needs the screen as the
 * view and the app-wide component before build, and the built component's inject fills a screen's
 * presenter.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.di.component;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;

/**
 * Hands the 15-day detail's presenter to its screens: the 15-day tab and the older detail
 * activity.
 */
public interface WeatherDetailComponent {
    void inject(WeatherDetailActivity activity);

    void inject(Weather15DetailFragment fragment);

    interface Builder {
        /**
         * Weather15DetailFragment passes itself here before calling build.
         */
        Builder view(WeatherDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherDetailComponent build();
    }
}
