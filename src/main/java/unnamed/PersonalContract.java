/*
 * Pairs the personal page's view and model. Each model call returns an RxJava Observable of a
 * BaseResponse carrying a string. The view hears outcomes through bindResult, accountClosed or
 * showUserInfo.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The signed-in user's page: binding a phone or WeChat, logging off, logging out, the user's facts.
 */
public interface PersonalContract {
    interface View extends IView {
        void bindResult(boolean success);

        void accountClosed(boolean success);

        void showUserInfo(String info);
    }

    interface Model extends IModel {
        /**
         * Both bind calls take a ready OkHttp RequestBody, so building it is the caller's job.
         */
        Observable<BaseResponse<String>> bindPhone(RequestBody body);

        Observable<BaseResponse<String>> bindWechat(RequestBody body);

        Observable<BaseResponse<String>> logoff();

        Observable<BaseResponse<String>> logout();

        Observable<BaseResponse<String>> userInfo();
    }
}
