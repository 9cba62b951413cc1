/*
 * Receives the minute-rain response and shows its data on the weather page. Errors are left to the
 * RxErrorHandler given to the superclass.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Hands the minute rain near the location to the page.
 */
public class MinutelyRainSubscriber extends ErrorHandleSubscriber<BaseResponse<WaterEntity>> {
    private final WeatherPresenter mPresenter;
    /** True after a refresh, false for the notification alarm's request. */
    public final boolean isAutoGet;

    public MinutelyRainSubscriber(WeatherPresenter presenter, RxErrorHandler errorHandler, boolean isAutoGet) {
        super(errorHandler);
        this.mPresenter = presenter;
        this.isAutoGet = isAutoGet;
    }

    @Override
    public void onNext(BaseResponse<WaterEntity> response) {
        // The presenter's check decides validity before the view is touched. An invalid response
        // or a detached view means nothing is shown, and no error reaches the page from here.
        if (mPresenter.checkResponseValidate(response) && mPresenter.mRootView != null) {
            mPresenter.mRootView.showMinutelyRain(response.getData());
        }
    }
}
