/*
 * Declares the MVP contract of one city's weather page. Model methods return RxJava Observables of
 * BaseResponse-wrapped server data: an area code from coordinates, headlines, minute rain, a page
 * of videos, grouped weather sections, speech audio and a city upload. The presenter subscribes to
 * these and pushes the results into View methods, and View.getActivity supplies the Activity it
 * needs. The flow only runs from presenter to view.
 */
package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The weather page of one followed city: what its presenter asks of the servers (Model) and of the
 * page (View).
 */
public interface WeatherContract {
    interface Model extends IModel {
        /**
         * Both coordinates are passed as strings, longitude first, which is the same order minute
         * rain uses.
         */
        Observable<BaseResponse<AreaCodeResponse>> getAreaCode(String longitude, String latitude);

        Observable<BaseResponse<FlipperNewsEntity>> requestFlipperNews();

        Observable<BaseResponse<WaterEntity>> requestMinutelyRain(String longitude, String latitude);

        /**
         * pageIndex and pageSize go into the request unchanged; this class does not check them.
         */
        Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoData(int pageIndex, int pageSize);

        /**
         * The sections named in dataType (comma separated) of the city's grouped weather.
         */
        Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCityEntity, String dataType);

        /**
         * The request body is built by the caller and the answer carries a single String payload;
         * uploadPositionCity has the same shape.
         */
        Observable<BaseResponse<String>> textToAudio(RequestBody body);

        Observable<BaseResponse<String>> uploadPositionCity(RequestBody body);
    }

    interface View extends IView {
        Activity getActivity();

        /**
         * Receives the parsed realtime weather separately from the rows that onResponseData
         * delivers.
         */
        void initRealTimeData(RealTimeWeatherBean realTimeBean);

        /**
         * The city's rows; isSuccess is false when they came, wholly or partly, from the cache.
         */
        void onResponseData(List<CommItemBean> list, boolean isSuccess);

        void playVoice(SpeechAudioEntity entity);

        boolean stopVoice();

        void showWeatherForecastBanner(List<WeatherVideoBean> list);

        void showWeatherForecast(WeatherVideoBean bean);

        /**
         * Receives the whole headline entity, not a list, even though the parameter is named list.
         */
        void showFlipperNews(FlipperNewsEntity list);

        void showMinutelyRain(WaterEntity waterEntity);

        void updateAudioUrls(List<String> list);

        /**
         * Receives the located city as an AttentionCityEntity; updateLocationFailure is the call
         * for the case with no city.
         */
        void updateLocationSuccess(AttentionCityEntity locationCity);

        void updateLocationFailure();

        void updateNetwork(boolean isForceUpdate, boolean isNetwork);
    }
}
