/*
 * An RxJava Function over streams of grouped air-quality responses. apply returns the input
 * Observable itself, so subscribers see exactly the upstream emissions, with no added retry,
 * mapping or request.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQutalityFragmentModel;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The located area's request of the air-quality tab's model, handed on as it is.
 */
public class WeatherGroupFlatMap implements Function<Observable<BaseResponse<WeatherCombinationBean>>, ObservableSource<BaseResponse<WeatherCombinationBean>>> {
    private final AirQutalityFragmentModel mModel;

    /**
     * The model is fixed at construction and held in a final field.
     */
    public WeatherGroupFlatMap(AirQutalityFragmentModel model) {
        mModel = model;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherCombinationBean>> apply(Observable<BaseResponse<WeatherCombinationBean>> observable) throws Exception {
        // Passes the incoming Observable through unchanged.
        return observable;
    }
}
