/*
 * One ad listener with two modes, chosen by constructor. With a page, a successful load stamps the
 * current time in preferences and hands the ad to the page. Otherwise the ad's view goes to the
 * animation manager, and errors or closes clear and hide the container. In page mode the container
 * is null, so those calls do nothing. Skips and status changes go to AdCallbackUtils in both
 * modes.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The float ad of a day's page (zhuge_15detail_banner): a loaded ad's view is shown in the float
 * container by its animation manager; an error or a close empties and hides it. The float ad of a
 * city page (zhuge_home_float_banner) is shown by the page, which is told when it was shown.
 */
public class FloatAdLoadListener implements AdListener {
    private final WeatherdetailsPresenter mPresenter;
    private final FrameLayout mContainer;
    private final HomeFloatAnimManager mFloatAnimManager;
    /**
     * Non-null only in page mode; adSuccess tests it to pick the mode.
     */
    private BaseView mPage;

    public FloatAdLoadListener(WeatherdetailsPresenter presenter, FrameLayout container, HomeFloatAnimManager floatAnimManager) {
        mPresenter = presenter;
        mContainer = container;
        mFloatAnimManager = floatAnimManager;
    }

    public FloatAdLoadListener(BaseView page) {
        // Page mode leaves presenter, container and animation manager null.
        this(null, null, null);
        mPage = page;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        if (mPage != null) {
            PreferenceHelper.getInstance().putLong("key_float_ad_time", System.currentTimeMillis());
            mPage.showFloatBanner(adInfo);
            return;
        }
        // Without a manager or an ad view there is nothing to animate, and the container stays as
        // it was.
        if (mFloatAnimManager == null || adInfo == null || adInfo.getAdView() == null) {
            return;
        }
        mFloatAnimManager.showFloatView(adInfo.getAdView());
    }

    @Override
    public void adError(AdInfo adInfo, int code, String error) {
        hide();
    }

    @Override
    public void adClose(AdInfo adInfo) {
        hide();
    }

    private void hide() {
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClicked(AdInfo adInfo) {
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
