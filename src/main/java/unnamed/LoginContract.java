/*
 * View receives only whether a sign-in worked. Model offers two sign-in calls, each sending a
 * prebuilt request body and emitting the server's BaseResponse with a String payload.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Signing in: one-key (the carrier's number) or WeChat.
 */
public interface LoginContract {
    interface View extends IView {
        void loginResult(boolean success);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> syLogin(RequestBody body);

        Observable<BaseResponse<String>> wxLogin(RequestBody body);
    }
}
