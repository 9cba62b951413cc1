/*
 * Holds the location being resolved and hands the lookup result to the presenter, which stores the
 * city. Errors go to the RxErrorHandler first and then to the view.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The end of the area-code lookup of a location: the located city is stored (without an area code
 * when the server refused); a failed lookup tells the page.
 */
public class LocationAreaCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<AreaCodeResponse>> {
    private final WeatherPresenter mPresenter;
    private final LocationCityInfo mLocationCityInfo;

    public LocationAreaCodeSubscriber(WeatherPresenter presenter, RxErrorHandler errorHandler, LocationCityInfo locationCityInfo) {
        super(errorHandler);
        this.mPresenter = presenter;
        this.mLocationCityInfo = locationCityInfo;
    }

    @Override
    public void onNext(BaseResponse<AreaCodeResponse> response) {
        // An invalid response still reaches parseAreaCode, with null data, so the location is
        // stored without an area code rather than dropped.
        mPresenter.parseAreaCode(mLocationCityInfo, mPresenter.checkResponseValidate(response) ? response.getData() : null);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The view is told about the failure only when the presenter still holds one.
        if (mPresenter.mRootView != null) {
            mPresenter.mRootView.updateLocationFailure();
        }
    }
}
