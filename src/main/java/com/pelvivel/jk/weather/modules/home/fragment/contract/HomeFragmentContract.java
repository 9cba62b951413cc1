/*
 * The MVP contract for the home weather screen. View lists the callbacks that push weather,
 * forecast, luck, rain, warning, ad and voice data into the page. Model lists the requests that
 * supply that data, each returned as an Observable of BaseResponse. Several Model requests carry
 * their payload as a String rather than a typed bean.
 */
package com.pelvivel.jk.weather.modules.home.fragment.contract;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.CesuanBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.Luck;
import com.pelvivel.jk.weather.modules.home.entitys.LuckYiJiEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface HomeFragmentContract {

    //对于经常使用的关于View的方法都可以放在基类IView, 不需要由页面完全实现, 除非这些方法是页面特有的
    interface View extends IView {
        /**
         * Exposes the hosting Activity to whoever drives this view.
         */
        Activity getActivity();
        void initRealTimeWeather(RealTimeWeatherBean weatherBean);
        void init3DayWeatherList(ArrayList<DayWeatherBean> dayWeatherBeans);
        void initWeather15DayList(ArrayList<DayWeatherBean> dayWeatherBeans);
        void setAllList(ArrayList<DayWeatherBean> dayWeatherBeans);
        void initWeather72HourList(ArrayList<DayWeatherBean> dayWeatherBeans);
        void initYjContent(Luck luck);
        /**
         * Each ...ByNetWork setter takes only a boolean, kept apart from the call that delivers
         * the data itself.
         */
        void setRealTimeByNetWork(boolean isNetWork);;
        void setWeather15ByNetWork(boolean isNetWork);
        void setHour72ByNetWork(boolean isNetWork);
        void showMinutelyRain(WaterEntity waterEntity);
        void initCesuanList(ArrayList<CesuanBean> cesuanBeans);
        void initLivingIndex(ArrayList<BriefDetailsBean> briefDetailsBeans);
        void initAd(TTFeedAd ttFeedAd);
        void showAlertWarnInfo(ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities);
        void setCesuanByNetWork(boolean isNetWork);
        /**
         * The audio arrives as a String named base64, not as a file or stream.
         */
        void playVoice(String base64);
    }

    /**
     * //必须要实现的方法
     * IModel层定义业务逻辑需要实现的方法，
     * eg: 网络请求
     */
    interface Model extends IModel {


        /**
         * Takes a whole WeatherCity, while the 15-day and 72-hour requests take only a serverCode
         * string.
         */
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity);

        Observable<BaseResponse<LuckYiJiEntity>> getCalendarYiJi(String date);

        Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String serverCode);

        Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(String serverCode);

        /**
         * Both coordinates are annotated NonNull and passed as strings.
         */
        Observable<BaseResponse<String>> requestMinutelyRain(@NonNull String longitude, @NonNull String latitude);

        /**
         * The warning payload is a String in the response, while showAlertWarnInfo takes a list of
         * WarnWeatherPushEntity.
         */
        Observable<BaseResponse<String>> getAlertWarnInfo(@NonNull String areaCode);

        Observable<BaseResponse<String>> getCesuanList();

        /**
         * Takes the same uuid and areaCode pair as
         * HomeCityWeatherService.unloadPositionCityRainRemind.
         */
        Observable<BaseResponse<String>> unloadPositionCityRainRemind(@NonNull String uuid,@NonNull String areaCode);

        /**
         * The caller builds the RequestBody; this method does not assemble the text or its
         * encoding.
         */
        Observable<BaseResponse<String>> textToAudio(RequestBody requestBody);
    }
}
