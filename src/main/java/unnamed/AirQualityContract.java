/*
 * Defines the air-quality tab's MVP pair. The model fetches an area's chosen weather sections as
 * an Observable of BaseResponse, sending coordinates for a located area. The view receives the
 * resulting AirQualityCollection with flags for the request type, success or error, and refresh
 * state, and it exposes its hosting activity.
 */
package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.bean.AirQualityCollection;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;

import io.reactivex.Observable;

/**
 * The air-quality tab: its view (served by AirQualityFragmentPresenter) and model.
 */
public interface AirQualityContract {
    interface View extends IView {
        /**
         * What a request of the given type (NewAirQualityFragment's TYPE_*) brought, from the
         * cache or the server; isRefresh leaves the refresh header open, isCache is the refresh
         * flag the follow-up requests take.
         */
        void setAirQualityCollection(AirQualityCollection collection, int reqType, boolean isSuccess, boolean isError, boolean isRefresh, boolean isCache);

        Activity getActivity();
    }

    interface Model extends IModel {
        /** The area's sections named in dataTypes; the coordinates are sent for a located area. */
        Observable<BaseResponse<WeatherCombinationBean>> getWeatherGroup(String areaCode, String latitude, String longitude, String dataTypes);
    }
}
