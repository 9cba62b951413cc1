/*
 * Receives the outcome of one Youlianghui unified native ad request for the real-time screen. Both
 * the loaded and the no-ad paths log to the statistic event, then reach the screen only through
 * presenter.mRootView, which is read at callback time.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import java.util.List;

/**
 * The Youlianghui ad of the real-time page: the first loaded ad goes to the page's ad frame; none
 * hides the frame. The request's result is counted against its event.
 */
public class YlhRealTimeAdListener implements NativeADUnifiedListener {
    public final RealTimeWeatherPresenter presenter;
    public final StatisticEvent statisticEvent;
    public final String adId;
    public final String posId;

    public YlhRealTimeAdListener(RealTimeWeatherPresenter presenter, StatisticEvent statisticEvent, String adId, String posId) {
        this.presenter = presenter;
        this.statisticEvent = statisticEvent;
        this.adId = adId;
        this.posId = posId;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // A null or empty list is treated as no ad: onNoAD(null) logs a failure and hides the
        // frame, so the success count covers only loads that return an ad.
        if (list == null || list.isEmpty()) {
            onNoAD(null);
            return;
        }
        StatisticUtils.adRequestResult(statisticEvent, "success");
        if (presenter.mRootView != null) {
            // Only the first ad is shown; any further ads in the list are dropped.
            presenter.mRootView.showAd(new CommYouLiangHuiAdEntity(adId, list.get(0)), "realtime_sunrise");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // adError is null when this is reached from onADLoaded, so it is never read here.
        StatisticUtils.adRequestResult(statisticEvent, "fail");
        if (presenter.mRootView != null) {
            presenter.mRootView.hideAd();
        }
    }
}
