/*
 * MVP contract of the forecast video page. Model fetches a page of WeatherVideoBean and the play
 * info of one video, both as Observables. ForecastView receives each page together with a refresh
 * flag, and it forwards video-address requests with a VideoUrlCallback that takes the answer.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoPlayInfo;

import java.util.List;

import io.reactivex.Observable;

/**
 * The forecast video page: its model asks for a page of videos and a video's play address; its
 * view takes each page (null when the request failed) and hands the holders' address requests on.
 */
public interface WeatherForecastContract {
    interface ForecastView extends IView {
        void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> list);

        /**
         * The address arrives through urlCallback and is not returned, so callers must not expect
         * a value here.
         */
        void requestVideoUrl(String videoId, VideoUrlCallback urlCallback);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoData(int pageIndex, int pageSize);

        Observable<BaseResponse<WeatherVideoPlayInfo>> requestVideoUrl(String videoId);
    }
}
