/*
 * Merges two weather answers for one city as an RxJava zip step: the realtime section of the
 * second answer is copied into the first, and the first is always returned.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import io.reactivex.functions.BiFunction;

/**
 * Joins a city's grouped weather and its realtime request into one answer: the realtime section
 * goes into the grouped answer when both were accepted.
 */
public class WeatherZipFunction implements BiFunction<BaseResponse<WeatherBean>, BaseResponse<WeatherBean>, BaseResponse<WeatherBean>> {
    private final WeatherPresenter mPresenter;

    public WeatherZipFunction(WeatherPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public BaseResponse<WeatherBean> apply(BaseResponse<WeatherBean> group, BaseResponse<WeatherBean> realTime) {
        // Both answers must pass the presenter's check and carry data; otherwise the grouped
        // answer goes on unchanged, even when it failed the check itself.
        if (mPresenter.checkResponseValidate(group) && group.getData() != null
                && mPresenter.checkResponseValidate(realTime) && realTime.getData() != null) {
            group.getData().realTime = realTime.getData().realTime;
        }
        return group;
    }
}
