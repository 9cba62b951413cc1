/*
 * Pairs the alert detail screen's view and model interfaces. The model returns a stream of weather
 * responses for an area code.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The alert detail screen: its model asks the server for an area's alerts (the "alertInfo"
 * section); its view pages through the alerts it is given.
 */
public interface AlertWarnDetailContract {
    interface View extends IView {
        /**
         * The view gets the parsed alerts and the page to open on, and the activity ignores an
         * index outside the list.
         */
        void showAlerts(List<WarnWeatherPushEntity> alerts, int currentIndex);
    }

    interface Model extends IModel {
        Observable<BaseResponse<WeatherBean>> requestAlerts(String areaCode);
    }
}
