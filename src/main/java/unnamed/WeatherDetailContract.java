/*
 * Declares two MVP contract pairs. View and Model serve the tab; WeatherDetailView and
 * WeatherDetailModel are empty interfaces for one day's page. Model calls return Observables of
 * BaseResponse, and the presenter subscribes to them and hands the results to the View setters. In
 * the other direction, the View gives the presenter its area code, publish time, Activity and the
 * realtime bean it holds.
 */
package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The 15-day detail: the tab (Model and View, served by WeatherDetailPresenter) and one day's page
 * (WeatherDetailModel and WeatherDetailView, served by WeatherdetailsPresenter).
 */
public interface WeatherDetailContract {

    interface View extends IView {
        /**
         * The View keeps the realtime bean; the presenter reads it here and replaces it through
         * setRealTimeWeatherBean.
         */
        RealTimeWeatherBean getRealTimeWeatherBean();

        void setRealTimeWeatherBean(RealTimeWeatherBean realTimeWeatherBean);

        String getAreaCode();

        String getPublishTime();

        Activity getActivity();

        /** The hours of the forecast by day: key 0 is the first day shown, 1 the next, ... */
        void setHour24Data(Map<Integer, List<Hours72Bean.HoursEntity>> dayList);

        void setBottomMargin(boolean isAdjust);

        /** The days of the forecast, from the server or from the cache. */
        void setDay15Data(Days16Bean days16Bean);

        /** The days could be had neither from the server nor from the cache. */
        void showDay15Error();
    }

    interface Model extends IModel {
        /**
         * Takes the whole AttentionCityEntity, while the list requests below take only an area
         * code.
         */
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(AttentionCityEntity attentionCityEntity);

        /**
         * Both list requests ask by area code alone and return the grouped WeatherBean; only the
         * method differs.
         */
        Observable<BaseResponse<WeatherBean>> getWeather15DayList(String areaCode);

        Observable<BaseResponse<WeatherBean>> getWeather24HourList(String areaCode);

        /**
         * The date goes to the request as a string; its format is up to the caller.
         */
        Observable<BaseResponse<GanZiBean>> getYjData(String date);
    }

    interface WeatherDetailView extends IView {
    }

    interface WeatherDetailModel extends IModel {
    }
}
