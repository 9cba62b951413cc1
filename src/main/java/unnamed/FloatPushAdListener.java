/*
 * Turns the ad engine's callbacks into one FloatPushAdCallback call: success passes the ad and an
 * error passes null, so the caller hears both through onFloatPushAd. Close, skip and status
 * changes go to AdCallbackUtils with this listener, while exposures and clicks are ignored.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The air-quality presenter's float push ad request: the loaded ad goes to the callback, an error
 * as null.
 */
public class FloatPushAdListener implements AdListener {
    public final AirQualityFragmentPresenter mPresenter;
    public final FloatPushAdCallback mCallback;

    public FloatPushAdListener(AirQualityFragmentPresenter presenter, FloatPushAdCallback callback) {
        mPresenter = presenter;
        mCallback = callback;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        // A null callback is allowed; the result is then dropped.
        if (mCallback != null) {
            mCallback.onFloatPushAd(adInfo);
        }
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        AdCallbackUtils.onAdClose(this, adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // The error code and message are not passed on; the callback sees only null.
        if (mCallback != null) {
            mCallback.onFloatPushAd(null);
        }
    }

    @Override
    public void adSkipped(AdInfo adInfo) {
        AdCallbackUtils.skipAd(this, adInfo);
    }

    @Override
    public void onADStatusChanged(AdInfo adInfo) {
        AdCallbackUtils.statusChanged(this, adInfo);
    }
}
