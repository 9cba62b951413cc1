/*
 * Links the parts of the real-time screen. The model returns an Observable of the server response
 * for a WeatherCity, and the view gets results through three calls: one for the data and two for
 * the ad frame.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import io.reactivex.Observable;

/**
 * The real-time detail screen: its model fetches a city's realtime section; its view shows the
 * parsed realtime and the ad the presenter loaded for the page, or hides the ad frame.
 */
public interface RealTimeWeatherContract {
    interface View extends IView {
        /**
         * Receives the realtime part already parsed into a RealTimeWeatherBean.
         */
        void initRealTimeWeather(RealTimeWeatherBean realTimeWeatherBean);

        /** A loaded ad (CommBaiduAdEntity or CommYouLiangHuiAdEntity) of the page's position. */
        void showAd(Object adEntity, String adPosition);

        /**
         * The counterpart of showAd, for when the page's position has no ad to show.
         */
        void hideAd();
    }

    interface Model extends IModel {
        /**
         * Takes the whole WeatherCity rather than just an area code; the response wraps a
         * WeatherResponseContent.
         */
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity);
    }
}
