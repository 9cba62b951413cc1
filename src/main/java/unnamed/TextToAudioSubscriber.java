/*
 * Handles the server's text-to-speech answer: a valid response is parsed into a SpeechAudioEntity
 * and played by the view, anything else ends in the presenter's failure path.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Plays the spoken forecast the server made, or tells that it failed.
 */
public class TextToAudioSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    private final WeatherPresenter mPresenter;

    public TextToAudioSubscriber(WeatherPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.mPresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // The loading view is dismissed first on every path.
        mPresenter.mLoadingView.dismiss();
        // Only a response that passes checkResponseValidate is parsed; otherwise entity stays
        // null.
        SpeechAudioEntity entity = mPresenter.checkResponseValidate(response)
                ? GsonUtils2.fromJson(response.getData(), SpeechAudioEntity.class) : null;
        // With no entity or no view to play on, the outcome is treated as a failure.
        if (entity != null && mPresenter.mRootView != null) {
            mPresenter.mRootView.playVoice(entity);
        } else {
            mPresenter.speechPlayFail();
        }
    }

    @Override
    public void onError(Throwable t) {
        // super lets the RxErrorHandler handle the error, then the same cleanup as a failed
        // response runs.
        super.onError(t);
        mPresenter.mLoadingView.dismiss();
        mPresenter.speechPlayFail();
    }
}
