/*
 * Pairs the view callbacks with the model requests of the air-quality detail screen. The model
 * returns the realtime and daily responses for an area code, and the view receives the parsed
 * results plus a completion flag for each request.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.contract;

import android.app.Activity;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The older air-quality detail screen (AirQutalityActivity): the area's realtime and days, asked
 * for by its area code.
 */
public interface AirQutalityActivityContract {
    interface View extends IView {
        void initRealTimeWeather(RealTimeWeatherBean weatherBean);

        void initWeather15DayList(ArrayList<DayWeatherBean> weather15DayBeans);

        /**
         * Called after each daily request, with false on failure, so the view can stop waiting
         * either way.
         */
        void set15DayWeatherCompleteStatue(boolean isComplete);

        void setRealTimeCompleteStatue(boolean isComplete);

        /**
         * Needed by the presenter to parse the realtime content.
         */
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(String areaCode);

        Observable<BaseResponse<WeatherBean>> getWeather15DayList(String areaCode);
    }
}
