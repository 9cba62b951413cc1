/*
 * Ends the subscription for one city's grouped weather request and sends the answer into
 * WeatherPresenter. A valid response with data goes to parseWeatherData; every other answer goes
 * to doCacheData for the same area code and city name. A failed request first passes through the
 * RxErrorHandler and then takes the same cache route. Every call to onNext or onError therefore
 * ends in exactly one presenter call that fills the city's rows.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The end of a city's grouped weather request: an accepted answer becomes the city's rows; an
 * answer the server refused, or a failed request, shows the cached rows instead.
 */
public class WeatherCombineSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherBean>> {
    private final WeatherPresenter mPresenter;
    private final String mAreaCode;
    private final String mCityName;
    /** The city and the sections that were asked for. */
    public final AttentionCityEntity attentionCityEntity;
    public final String whichCall;

    public WeatherCombineSubscriber(WeatherPresenter presenter, RxErrorHandler errorHandler, String areaCode, String cityName,
                                    AttentionCityEntity attentionCityEntity, String whichCall) {
        super(errorHandler);
        this.mPresenter = presenter;
        this.mAreaCode = areaCode;
        this.mCityName = cityName;
        this.attentionCityEntity = attentionCityEntity;
        this.whichCall = whichCall;
    }

    @Override
    public void onNext(BaseResponse<WeatherBean> response) {
        // A null data counts as a refusal, so parseWeatherData only ever receives a non-null
        // WeatherBean.
        if (mPresenter.checkResponseValidate(response) && response.getData() != null) {
            mPresenter.parseWeatherData(response.getData(), mAreaCode, mCityName);
        } else {
            // The response may be null on this branch, so the message is guarded and logged as
            // null instead of being dereferenced.
            LogUtils.e("WeatherCombineSubscriber", "weather of " + mAreaCode + " refused: " + (response == null ? null : response.getMsg()));
            mPresenter.doCacheData(mAreaCode, mCityName);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The call to super hands the failure to the RxErrorHandler first; the cached rows are
        // shown after that.
        super.onError(t);
        mPresenter.doCacheData(mAreaCode, mCityName);
    }
}
