/*
 * Declares the MVP contract of the home page on the MVPArms IModel and IView types. Model returns
 * RxJava Observables whose items are BaseResponse wrappers, so each result carries its own success
 * state beside the data. View supplies the activity, the permission requester and the current
 * followed cities. It receives results back through its update, location and delete callbacks.
 */
package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The home page (HomeMainFragment) and its presenter, WeatherHomePresenter: the followed cities,
 * the located city, their weather for the drawer and the notification.
 */
public interface HomeContract {

    interface Model extends IModel {
        /**
         * Coordinates are passed as strings, longitude first, so swapping the arguments asks about
         * another place.
         */
        Observable<BaseResponse<AreaCodeResponse>> getAreaCode(String longitude, String latitude);

        /** Today's weather (the realtime section) of the areas, comma separated. */
        Observable<BaseResponse<List<WeatherResponseContent>>> getTodayWeather(String areaCodes);

        Observable<BaseResponse<WeatherBean>> requestWeatherData(String areaCode, String dataType);

        Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoData(int pageIndex, int pageSize);
    }

    interface View extends IView {
        Activity getParentActivity();

        PermissionRequester getRxPermissions();

        List<AttentionCityEntity> getAttentionCityList();

        /** No city to show: the add-city page opens. */
        void goToSelectCity();

        /** The followed cities, sorted; called with a non-empty list. */
        void setAttentionCitys(List<AttentionCityEntity> attentionCityList);

        void noAttentionCity();

        /** The followed cities with their latest summaries, for the drawer. */
        void refreshAttentionCitys(List<AttentionCityEntity> attentionCityEntityList);

        void updateLocationSuccess(AttentionCityEntity locationCity);

        /** The located city is taken into the followed cities and the pager. */
        void onRefreshLocationSuccess(AttentionCityEntity attentionCity);

        /**
         * Unlike the success callbacks, the failure callback carries no city.
         */
        void updateLocationFailure();

        /**
         * Batch deletions arrive as one map of the removed cities. A single deletion comes through
         * deleteAttentionCityComplete instead.
         */
        void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> deleteList);

        void deleteAttentionCityComplete(AttentionCityEntity attentionCity);

        void updateRealTimeBean(RealTimeWeatherBean realTimeBean);

        void updateNotification(RealTimeWeatherBean realTimeBean);

        void refreshDefaultCityNotification(RealTimeWeatherBean realTimeWeatherBean);
    }
}
