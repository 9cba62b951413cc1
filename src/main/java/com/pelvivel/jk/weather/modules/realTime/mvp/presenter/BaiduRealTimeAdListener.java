/*
 * Takes the outcome of one Baidu native ad request for the real-time screen. It logs that outcome
 * on the statistic event, then acts through presenter.mRootView. That field is read when the
 * callback fires, not when the listener is built, so a screen that has since detached is skipped.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.pelvivel.jk.weather.modules.news.entitys.CommBaiduAdEntity;
import com.quatatec.adengine.listener.CommAdsListener;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import java.util.List;

/**
 * The Baidu ad of the real-time page: the first loaded ad goes to the page's ad frame; none hides
 * the frame. The request's result is counted against its event.
 */
public class BaiduRealTimeAdListener implements CommAdsListener<NativeResponse> {
    public final RealTimeWeatherPresenter presenter;
    public final StatisticEvent statisticEvent;
    public final String posId;

    public BaiduRealTimeAdListener(RealTimeWeatherPresenter presenter, StatisticEvent statisticEvent, String posId) {
        this.presenter = presenter;
        this.statisticEvent = statisticEvent;
        this.posId = posId;
    }

    @Override
    public void onSuccess(List<NativeResponse> ads) {
        // The result is logged before the view check, so a request still counts after the screen
        // has closed.
        StatisticUtils.adRequestResult(statisticEvent, "success");
        if (presenter.mRootView != null) {
            // The entity pairs posId with the first response, and the page's position name goes
            // along so the item view knows where it sits.
            presenter.mRootView.showAd(new CommBaiduAdEntity(posId, ads.get(0)), "realtime_sunrise");
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failure also logs first; code and message are not read.
        StatisticUtils.adRequestResult(statisticEvent, "fail");
        if (presenter.mRootView != null) {
            presenter.mRootView.hideAd();
        }
    }
}
