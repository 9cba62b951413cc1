/*
 * Hands the given request observable back as the source to flatten into, so a flatMap over it
 * yields the request's own responses.
 */
package internal.weather.app.core.main.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Flattens the model's request for the followed cities' weather of today into its answer.
 */
public class TodayWeatherMapper implements Function<Observable<BaseResponse<List<WeatherResponseContent>>>,
        ObservableSource<BaseResponse<List<WeatherResponseContent>>>> {
    private final WeatherModel mModel;

    public TodayWeatherMapper(WeatherModel model) {
        mModel = model;
    }

    @Override
    public ObservableSource<BaseResponse<List<WeatherResponseContent>>> apply(Observable<BaseResponse<List<WeatherResponseContent>>> request) {
        // The request is returned as it is, so subscribing to the result subscribes to the request
        // itself, with no further transformation.
        return request;
    }
}
