/*
 * Created per request with the area code, the refresh flag and a temperature text that is passed
 * on to parsing. A good answer is decoded, stored under the area code and parsed, and the parsed
 * forecast goes to an AqiCallback on the presenter.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The end of the 15-day request: the days are cached and shown. A refused answer (an unknown area)
 * or a failed request shows the cached days on a first load, else the view's error.
 */
public class Days15Subscriber extends ErrorHandleSubscriber<BaseResponse<WeatherBean>> {
    private final WeatherDetailPresenter mPresenter;
    private final String mAreaCode;
    private final boolean mIsNetRefresh;
    private final String mTemperature;

    public Days15Subscriber(WeatherDetailPresenter presenter, RxErrorHandler errorHandler, String areaCode,
                            boolean isNetRefresh, String temperature) {
        super(errorHandler);
        mPresenter = presenter;
        mAreaCode = areaCode;
        mIsNetRefresh = isNetRefresh;
        mTemperature = temperature;
    }

    @Override
    public void onNext(BaseResponse<WeatherBean> response) {
        String json = "";
        // Any level of the answer may be missing; any gap leaves json empty, which counts as a
        // refusal.
        if (response != null && response.isSuccess() && response.getData() != null && response.getData().sixteenDay != null) {
            json = ContentParser.decode(response.getData().sixteenDay.content);
        }
        if (TextUtils.isEmpty(json)) {
            LogUtils.e("Days15Subscriber", "15 days of " + mAreaCode + " refused: " + (response == null ? null : response.getMsg()));
            showCacheOrError();
            return;
        }
        // Stored before showing, so a later failed first load has something to fall back on.
        ShareImageUtils.saveDays16(mAreaCode, json);
        show(json);
    }

    @Override
    public void onError(Throwable t) {
        // The base class lets the RxErrorHandler handle the error first; the fallback follows.
        super.onError(t);
        showCacheOrError();
    }

    private void showCacheOrError() {
        String cache = ShareImageUtils.getDays16(mAreaCode);
        // A failed network refresh shows the error even when a cache exists. A failed first load
        // with a cache shows the cache.
        if (!mIsNetRefresh && !TextUtils.isEmpty(cache)) {
            show(cache);
        } else if (mPresenter.mRootView != null) {
            mPresenter.mRootView.showDay15Error();
        }
    }

    private void show(String json) {
        // If the view is already gone, nothing is parsed.
        if (mPresenter.mRootView != null) {
            WeatherUtils2.parseDays16(mPresenter.mRootView.getActivity(), json, new AqiCallback(mPresenter), mTemperature);
        }
    }
}
