/*
 * Receives the server's answer to the located city's upload and only logs its message. Errors go
 * to the RxErrorHandler given to the parent.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The end of the located city's upload for rain reminders; its answer is only logged.
 */
public class UploadPositionSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    public UploadPositionSubscriber(WeatherPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // A null response is logged as "null" and is not read.
        LogUtils.d("UploadPositionSubscriber", "position upload: " + (response == null ? null : response.getMsg()));
    }
}
