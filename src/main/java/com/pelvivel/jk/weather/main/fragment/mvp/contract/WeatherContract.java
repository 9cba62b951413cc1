/*
 * Declares both sides of the weather screen's model–view contract. Model returns RxJava
 * Observables, each wrapping its payload in BaseResponse, for minutely rain, current and real-time
 * weather, text-to-speech and forecast requests. View receives results as calls that fill UI
 * sections, show ads, play or stop voice and report success or failure. WeatherPresenter is
 * constructed with one Model and one View.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.contract;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface WeatherContract {
    interface Model extends IModel {

        /**
         * 获取分钟级降雨数据
         */
        Observable<BaseResponse<String>> requestMinutelyRain(@NonNull String lat, @NonNull String lon);

        /**
         * Like the rain and text-to-speech calls, this returns its payload as a raw String inside
         * BaseResponse, so the caller must interpret it.
         */
        Observable<BaseResponse<String>> getCesuanList();

        // 获取当前城市的天气数据
        Observable<BaseResponse<WeatherBean>> requestWeatherData(@NonNull WeatherCity cityBean);

        // 获取实时数据
        Observable<BaseResponse<WeatherResponseContent>> requestRealTimeWeather(WeatherCity cityBean);

        /**
         * 语音TTS转换
         */
        Observable<BaseResponse<String>> textToAudio(RequestBody requestBody);

        /**
         * 获取天气预报数据
         */
        Observable<BaseResponse<WeatherForecastResponseEntity>> requestWeatherForecastInfo(@NonNull String cityId);

    }


    interface View extends IView {


        /**
         * 显示分钟级降雨
         */
        void showMinutelyRain(WaterEntity waterBean, boolean isShow);

        //填充实时天气数据
        void initRealTimeData(RealTimeWeatherBean bean);

        // 初始化24小时数据
        void init24HourData(ArrayList<DayWeatherBean> dailys);

        //初始化生活指数数据
        void initLivingData(ArrayList<BriefDetailsBean> dailys);

        // 初始化72小时数据
        void init72HourData(ArrayList<DayWeatherBean> dailys);

        // 初始化15天的数据
        void init16DayData(ArrayList<DayWeatherBean> dailys);

        // 初始化将来几天的数据
        void init2DayData(ArrayList<DayWeatherBean> dailys);

        // 初始化预警数据
        void initAlertWarnData(ArrayList<WarnWeatherPushEntity> pushEntities);

        // 初始化广告视图
        void initAd(TTFeedAd feedAd);

        /**
         * Second ad slot taking its own TTFeedAd, so the two slots can be filled independently.
         */
        void initAd2(TTFeedAd feedAd);

        void showWeatherForecastBottomAd(BaseAdEntity baseAdEntity);

        void show24hAnd15dAd(BaseAdEntity baseAdEntity);

        /**
         * Receives the same entity type that Model.requestWeatherForecastInfo emits inside its
         * BaseResponse.
         */
        void showWeatherForecast(WeatherForecastResponseEntity weatherForecastResponseEntity);

        /**
         * Takes the text to speak; on the Model side, textToAudio is the contract's route for
         * turning text into audio.
         */
        void playVoice(String zhText);

        /**
         * The boolean result reports the outcome of the stop request to the caller.
         */
        boolean stopVoice();

        /**
         * Exposes the host Activity to whoever holds this View.
         */
        Activity getActivity();


        /**
         * Paired with onError to signal a request's outcome to the view.
         */
        void onSuccess();

        void onError();
    }
}
