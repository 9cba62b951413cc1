/*
 * Handles the ad callbacks for one slot of a news page, built from the slot's list position, a
 * close key and a source tag. A loaded ad is wrapped in an InfoStreamAd and inserted by the
 * presenter's view. An error makes the presenter empty the slot. A close records a statistic under
 * the close key and tells the view to close the slot.
 */
package unnamed;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;
import com.quatatec.adengine.bean.InfoStreamAd;
import com.quatatec.adengine.bean.InfoTTFeedAd;
import com.quatatec.adengine.utils.AdsUtils;

/**
 * The ad at one place (position) of a news page: a loaded ad is placed there, a failed one leaves
 * an empty row, and a closed one is closed for the rest of the day (closeKey) and its row emptied.
 */
public class NewsPlaceAdListener extends AdListenerHelper {
    private final NewsPresenter mPresenter;
    private final int mPosition;
    private final String mCloseKey;
    private final String mSource;

    public NewsPlaceAdListener(NewsPresenter presenter, int position, String closeKey, String source) {
        this.mPresenter = presenter;
        this.mPosition = position;
        this.mCloseKey = closeKey;
        this.mSource = source;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        // The page may be gone by the time the ad loads; the ad is then dropped.
        if (mPresenter.mRootView == null) {
            return;
        }
        InfoStreamAd ad = new InfoStreamAd(mPosition, adInfo.getAdId(), mSource);
        // The ad's style and view are copied in, so the view can render it without the AdInfo.
        ad.adStyle = adInfo.getAdStyle();
        ad.setAdView(adInfo.getAdView());
        mPresenter.mRootView.insertAd(ad);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        super.adError(adInfo, errorCode, errorMessage);
        // The slot goes back to the presenter by position and source, so its row does not stay
        // waiting for an ad.
        mPresenter.replaceNullItem(mPosition, mSource);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        // adInfo may be null on close; no view then goes to the statistic.
        AdsUtils.statisticClose(mCloseKey, MainApp.getContext(), adInfo == null ? null : adInfo.getAdView());
        if (mPresenter.mRootView != null) {
            // closeAd finds the row by position and source only; the "-1" id and the null view
            // carry no ad.
            mPresenter.mRootView.closeAd(new InfoTTFeedAd(mPosition, "-1", null, mSource));
        }
    }
}
