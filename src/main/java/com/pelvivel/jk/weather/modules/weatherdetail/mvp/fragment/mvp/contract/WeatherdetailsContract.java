/*
 * Declares no members: View and Model only extend the unnamed WeatherDetailContract's
 * WeatherDetailView and WeatherDetailModel, so any implementer here is also one of those and can
 * be passed wherever they are expected.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract;

import unnamed.WeatherDetailContract;

/**
 * One day's page of the 15-day detail under the page's package: the same view and model as
 * WeatherDetailContract.WeatherDetailView and WeatherDetailModel, which WeatherdetailsPresenter
 * serves.
 */
public interface WeatherdetailsContract {

    interface View extends WeatherDetailContract.WeatherDetailView {
    }

    interface Model extends WeatherDetailContract.WeatherDetailModel {
    }
}
