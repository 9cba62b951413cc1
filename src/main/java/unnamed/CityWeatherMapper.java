/*
 * RxJava Function that hands the realtime observable to WeatherDetailModel.identityFlatMapSource
 * and returns its result. The model passed in is stored, but apply never uses it.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The real-time request of the 15-day detail's model, handed on through WeatherDetailModel.identityFlatMapSource.
 */
public class CityWeatherMapper implements Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>> {
    private final WeatherDetailModel mModel;

    public CityWeatherMapper(WeatherDetailModel model) {
        mModel = model;
    }

    /**
     * Any exception from the static call passes out through the throws clause that Function
     * declares.
     */
    @Override
    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(Observable<BaseResponse<WeatherResponseContent>> observable) throws Exception {
        return WeatherDetailModel.identityFlatMapSource(observable);
    }
}
