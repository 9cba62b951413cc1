/*
 * Receives the response of one city's realtime request and chooses what the page shows. Valid data
 * is turned by the presenter into a realtime bean, which goes straight to the view. Every other
 * outcome falls back to the presenter's cached realtime for the same area code and city name: an
 * invalid response, missing data, no bean, no view, or an error.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The end of a city's realtime request: the new realtime goes to the page; without one the cached
 * realtime does.
 */
public class RealTimeSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherBean>> {
    private final WeatherPresenter mPresenter;
    private final String mAreaCode;
    private final String mCityName;

    public RealTimeSubscriber(WeatherPresenter presenter, RxErrorHandler errorHandler, String areaCode, String cityName) {
        super(errorHandler);
        this.mPresenter = presenter;
        this.mAreaCode = areaCode;
        this.mCityName = cityName;
    }

    @Override
    public void onNext(BaseResponse<WeatherBean> response) {
        RealTimeWeatherBean realTime = null;
        // A response that fails either check never reaches doRealTimeData, and realtime stays
        // null.
        if (mPresenter.checkResponseValidate(response) && response.getData() != null) {
            realTime = mPresenter.doRealTimeData(response.getData(), mAreaCode, mCityName);
        }
        if (realTime != null && mPresenter.mRootView != null) {
            mPresenter.mRootView.initRealTimeData(realTime);
        } else {
            mPresenter.doCacheRealTime(mAreaCode, mCityName);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The error handler sees the failure first; the cached realtime is shown afterwards all
        // the same.
        super.onError(t);
        mPresenter.doCacheRealTime(mAreaCode, mCityName);
    }
}
