/*
 * Receives the share content response for one area. A successful response with data goes to the
 * presenter's assembleShareData together with the area code; anything else only dismisses the
 * presenter's loading dialog.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The share content's answer: with content the area's cards are assembled; without, or failed, the
 * loading dialog goes.
 */
public class ShareSubscriber extends ErrorHandleSubscriber<BaseResponse<ShareBeanResponse>> {
    private final WeatherSharePresenter mPresenter;
    private final String mAreaCode;

    public ShareSubscriber(WeatherSharePresenter presenter, RxErrorHandler handler, String areaCode) {
        super(handler);
        mPresenter = presenter;
        mAreaCode = areaCode;
    }

    @Override
    public void onNext(BaseResponse<ShareBeanResponse> response) {
        // Both isSuccess and non-null data are required; a successful answer without data ends
        // like a failure, with only the dialog closed.
        if (response != null && response.isSuccess() && response.data != null) {
            mPresenter.assembleShareData(response.data, mAreaCode);
        } else {
            mPresenter.mLoadingView.dismiss();
        }
    }

    @Override
    public void onError(Throwable t) {
        mPresenter.mLoadingView.dismiss();
        // The dialog is closed first, then the base class hands the error to the RxErrorHandler.
        super.onError(t);
    }
}
