/*
 * Sets the user-center view's login state from the server's token check. A successful response
 * means signed in; a failure or a null response means signed out. Request errors go to the
 * RxErrorHandler given to the constructor.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The stored token's check: signed in only when the server knows it.
 */
public class CheckTokenObserver extends ErrorHandleSubscriber<BaseResponse<String>> {
    private final UserCenterPresenter mPresenter;

    public CheckTokenObserver(UserCenterPresenter presenter, RxErrorHandler handler) {
        super(handler);
        mPresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // If the view is already detached, the answer is dropped.
        if (mPresenter.mRootView == null) {
            return;
        }
        boolean ok = response != null && response.isSuccess();
        mPresenter.mRootView.setLoginState(ok);
    }
}
