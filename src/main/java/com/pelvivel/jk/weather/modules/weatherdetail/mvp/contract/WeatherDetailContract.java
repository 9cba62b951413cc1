/*
 * Adds nothing of its own: both nested interfaces only extend unnamed.WeatherDetailContract's, so
 * a screen implementing View here satisfies that contract too.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract;

/**
 * The 15-day detail's contract under the screen's package: the same view and model as
 * unnamed.WeatherDetailContract, which WeatherDetailPresenter serves.
 */
public interface WeatherDetailContract {

    interface View extends unnamed.WeatherDetailContract.View {
    }

    interface Model extends unnamed.WeatherDetailContract.Model {
    }
}
