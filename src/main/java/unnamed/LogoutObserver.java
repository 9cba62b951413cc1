/*
 * Receives the server's reply to a logout request and tells the personal page's view whether it
 * succeeded, dropping the reply when no view is attached.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.PersonalPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Logging out: whether the server ended the session.
 */
public class LogoutObserver extends ErrorHandleSubscriber<BaseResponse<String>> {
    private final PersonalPresenter mPresenter;

    public LogoutObserver(PersonalPresenter presenter, RxErrorHandler handler) {
        super(handler);
        mPresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // A null view means no page is attached, so the reply is dropped rather than dereferenced.
        if (mPresenter.mRootView == null) {
            return;
        }
        // A null body counts as failure, so the view hears false instead of the call throwing.
        boolean ok = response != null && response.isSuccess();
        mPresenter.mRootView.accountClosed(ok);
    }
}
