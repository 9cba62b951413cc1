/*
 * Rx subscriber for the flipping-news request. Valid responses go to the presenter's view, while
 * errors are left to the ErrorHandleSubscriber base and its RxErrorHandler.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Hands the flipping news headlines to the page.
 */
public class FlipperNewsSubscriber extends ErrorHandleSubscriber<BaseResponse<FlipperNewsEntity>> {
    private final WeatherPresenter mPresenter;

    public FlipperNewsSubscriber(WeatherPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.mPresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<FlipperNewsEntity> response) {
        // A response the presenter judges invalid, or a view already detached (null mRootView),
        // drops the data without notice.
        if (mPresenter.checkResponseValidate(response) && mPresenter.mRootView != null) {
            mPresenter.mRootView.showFlipperNews(response.getData());
        }
    }
}
