/*
 * Passes a sign-in response on to the presenter's view; success means a non-null response whose
 * isSuccess is true. The tip is picked from the presenter's two message fields, then loginResult
 * gets the same flag. Errors go to the RxErrorHandler through the base class rather than to
 * onNext.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.LoginPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The one-key sign-in's answer: the page hears whether it signed in, with the tip.
 */
public class LoginObserver extends ErrorHandleSubscriber<BaseResponse<String>> {
    private final LoginPresenter mPresenter;

    public LoginObserver(LoginPresenter presenter, RxErrorHandler handler) {
        super(handler);
        mPresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // A view that is already detached gets nothing.
        if (mPresenter.mRootView == null) {
            return;
        }
        boolean ok = response != null && response.isSuccess();
        mPresenter.mRootView.showMessage(ok ? mPresenter.loginSuccessTips : mPresenter.loginFailedTips);
        mPresenter.mRootView.loginResult(ok);
    }
}
