/*
 * An identity step for an Rx chain: apply returns the observable it is given, so the request goes
 * on unchanged. INSTANCE is one shared instance, which works because the class holds no state.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands on the weather request of the 15-day detail's model (/data/base with one section).
 */
public class Days15Mapper implements Function<Observable<BaseResponse<WeatherBean>>, ObservableSource<BaseResponse<WeatherBean>>> {
    public static final Days15Mapper INSTANCE = new Days15Mapper();

    @Override
    public ObservableSource<BaseResponse<WeatherBean>> apply(Observable<BaseResponse<WeatherBean>> observable) {
        return observable;
    }
}
