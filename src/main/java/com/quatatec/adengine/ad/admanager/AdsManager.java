/*
 * Loads an ad for a position. prepare reads the position's configuration, refuses it when switched
 * off, closed for today or over its daily count, then builds AdInfos sorted by request order,
 * skipping self-run contents already shown their maximum. request asks them one at a time through
 * each source's request manager; an error, a missing manager or a missing view moves on to the
 * next. On success the ad's view is built, bound, counted and passed to the listener; when the
 * list runs out the listener gets CODE_NO_AD with the last ad tried.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.factory.AdViewFactory;
import com.quatatec.adengine.ad.factory.RequestManagerFactory;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.ad.listener.AdPreloadingListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.ad.listener.AdRequestManager;
import com.quatatec.adengine.ad.listener.RequestProvider;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.constant.AdConstants;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LogUtils;

/**
 * Loads the ad of a position: checks the position's switch, the day's close and the daily cap,
 * then asks the position's ads in request order, each through its source's request manager,
 * until one fills; that ad's view is picked by source and style, bound and handed to the caller.
 * When none fills, the caller hears the last error.
 */
public class AdsManager implements AdManager {
    private static final String TAG = "AdsManager";
    /**
     * Error codes sent to AdListener.adError: switched off, closed for today, daily limit reached,
     * nothing to show or nothing filled.
     */
    public static final int CODE_CLOSED = 1001;
    public static final int CODE_CLOSED_TODAY = 1002;
    public static final int CODE_DAY_LIMIT = 1003;
    public static final int CODE_NO_AD = 1004;

    /**
     * Picks a request manager from an ad's source; it may return null, and request then skips that
     * ad.
     */
    private final RequestProvider requestProvider = new RequestManagerFactory();

    @Override
    public void loadAd(Activity activity, String adPositionId, AdListener adListener) {
        // Empty outBizCode and pageSource; the longer overload does not read them.
        loadAd(activity, adPositionId, adListener, "", "");
    }

    @Override
    public void loadAd(Activity activity, String adPositionId, AdListener adListener, String outBizCode, String pageSource) {
        List<AdInfo> infos = prepare(adPositionId, adListener);
        if (infos != null) {
            // Regular ads get a view built for them when they fill.
            request(activity, infos, 0, adListener, null, true);
        }
    }

    @Override
    public void loadSplashAd(Activity activity, String adPositionId, AdListener adListener) {
        List<AdInfo> infos = prepare(adPositionId, adListener);
        if (infos != null) {
            // Splash ads go through the same chain but no view is built here.
            request(activity, infos, 0, adListener, null, false);
        }
    }

    @Override
    public void preLoadRewardAd(Activity activity, String adPositionId, AdPreloadingListener adListener) {
        // A null listener keeps prepare's refusals silent, so they are reported below.
        List<AdInfo> infos = prepare(adPositionId, null);
        if (infos == null) {
            // Whatever prepare refused for, closed, closed today, daily limit or no ads, the
            // listener gets CODE_CLOSED.
            if (adListener != null) {
                AdInfo info = new AdInfo();
                info.setPosition(adPositionId);
                adListener.preloadError(info, CODE_CLOSED, "广告位未开启");
            }
            return;
        }
        // Every ad in the list is preloaded, not only the first; ones with no manager are skipped.
        for (AdInfo info : infos) {
            AdRequestManager manager = requestProvider.produce(info);
            if (manager != null) {
                manager.requestPreLoad(activity, info);
            }
        }
        // Success is reported as soon as the preloads are started, not when they finish, and names
        // the first ad in request order.
        if (adListener != null) {
            adListener.preloadSuccess(infos.get(0));
        }
    }

    @Override
    public void preLoadRewardAd(Activity activity, String adPositionId) {
        preLoadRewardAd(activity, adPositionId, null);
    }

    /**
     * The ads the position may show now, in request order; null (with the caller told why) when
     * it may show none.
     */
    private List<AdInfo> prepare(String position, AdListener listener) {
        Context context = NiuAdEngine.getContext();
        // Carries only the position, for error reports.
        AdInfo info = new AdInfo();
        info.setPosition(position);
        ConfigBean.AdListBean config = AdsConfig.getInstance(context).getConfig(position);
        // A position missing from the configuration counts as switched off, and so does any isOpen
        // other than 1.
        if (config == null || config.getIsOpen() != 1) {
            error(listener, info, CODE_CLOSED, "广告位未开启");
            return null;
        }
        // A position the user closed today is refused until the day changes.
        if (AdsUtils.isTodayAds(context, AdsUtils.getCloseKey(position))) {
            error(listener, info, CODE_CLOSED_TODAY, "广告位今日已关闭");
            return null;
        }
        if (!AdConfig.checkShowTimesEveryday(config)) {
            error(listener, info, CODE_DAY_LIMIT, "广告位今日展示次数已满");
            return null;
        }
        // Sorted as a copy, so the configuration's own list keeps its order.
        List<ConfigBean.AdListBean.AdsInfosBean> beans = new ArrayList<>(config.getAdsInfos());
        // Ads with orders 3, 1, 2 are asked in order 1, 2, 3; the sort is stable, so equal orders
        // keep their configuration order.
        Collections.sort(beans, (a, b) -> Integer.compare(a.getRequestOrder(), b.getRequestOrder()));
        // Gathered before filtering, so it also contains self-run contents that the loop below
        // skips.
        List<String> selfIds = new ArrayList<>();
        for (ConfigBean.AdListBean.AdsInfosBean bean : beans) {
            if (AdsConfig.SOURCE_SELF.equals(bean.getAdSource()) && !TextUtils.isEmpty(bean.getAdContentId())) {
                selfIds.add(bean.getAdContentId());
            }
        }
        List<AdInfo> infos = new ArrayList<>();
        for (ConfigBean.AdListBean.AdsInfosBean bean : beans) {
            AdInfo item = new AdInfo();
            item.setPosition(position);
            item.setAdSource(bean.getAdSource());
            item.setAdStyle(bean.getAdStyle());
            item.setAdId(bean.getAdId());
            item.setPreAdId(bean.getPreAdId());
            item.setAdAppid(bean.getAdsAppId());
            item.setRequestOrder(bean.getRequestOrder());
            // Strategy and extra settings belong to the position, so every ad of it gets the same
            // values.
            item.setStrategy(config.getStrategy());
            item.setAdsenseExtra(config.getAdsenseExtra());
            // The listener rides on every item, so the request managers can reach it.
            item.setAdListener(listener);
            if (AdsConfig.SOURCE_SELF.equals(bean.getAdSource())) {
                // A self-run content shown its maximum times is skipped.
                item.setAdContentId(bean.getAdContentId());
                if (!AdConfig.checkZyyAdIsShow(bean, item)) {
                    continue;
                }
                // Each self-run item gets its own copy of the id list.
                item.setAdContentIdList(new ArrayList<>(selfIds));
            }
            infos.add(item);
        }
        // All entries may have been skipped as shown out; the caller then hears CODE_NO_AD.
        if (infos.isEmpty()) {
            error(listener, info, CODE_NO_AD, "广告位无可展示广告");
            return null;
        }
        return infos;
    }

    /**
     * Asks the ad at index; on an error the next one, until none is left. With withView, the
     * filled ad gets its view.
     */
    private void request(Activity activity, List<AdInfo> infos, int index, AdListener listener,
                         AdInfo lastError, boolean withView) {
        // With three ads that all fail, index reaches 3 and the listener gets CODE_NO_AD with the
        // third ad's info; the first info is used when no error was recorded.
        if (index >= infos.size()) {
            AdInfo info = lastError != null ? lastError : infos.get(0);
            error(listener, info, CODE_NO_AD, "广告位无广告填充");
            return;
        }
        AdInfo info = infos.get(index);
        // A source without a manager is skipped and recorded as the last ad tried.
        AdRequestManager manager = requestProvider.produce(info);
        if (manager == null) {
            request(activity, infos, index + 1, listener, info, withView);
            return;
        }
        // The manager gets the caller's listener as well, alongside the per-request callback
        // below.
        manager.setAdListener(listener);
        manager.requestAd(activity, info, new AdRequestListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                // A view is built only for requests that want one and only when the manager did
                // not attach one already.
                if (withView && adInfo.getAdView() == null) {
                    CommAdView view = AdViewFactory.createAdView(activity, adInfo);
                    if (view == null) {
                        LogUtils.d(TAG, adInfo.getPosition() + ": no view for " + adInfo.getAdSource() + "/" + adInfo.getAdStyle());
                        // A filled ad with no matching view counts as a failure, and the next ad
                        // is asked.
                        request(activity, infos, index + 1, listener, adInfo, true);
                        return;
                    }
                    // The view is given the listener and parsed before it is attached to the
                    // AdInfo, so the caller receives it ready.
                    view.setAdListener(listener);
                    view.parseAd(adInfo);
                    adInfo.setAdView(view);
                }
                // Only ads actually handed to the caller count toward the day's tallies.
                AdConfig.setSuccessTims(adInfo);
                // Records the request order of the ad most recently delivered, for every position.
                AdConstants.adOrder = String.valueOf(adInfo.getRequestOrder());
                if (listener != null) {
                    listener.adSuccess(adInfo);
                }
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
                LogUtils.d(TAG, adInfo.getPosition() + "/" + adInfo.getAdSource() + ": " + errorCode + " " + errorMessage);
                // Each failure moves to the next ad in order, so one position's request fails only
                // after its whole list has been tried.
                request(activity, infos, index + 1, listener, adInfo, withView);
            }
        });
    }

    /**
     * A null listener drops the error silently.
     */
    private static void error(AdListener listener, AdInfo info, int code, String message) {
        if (listener != null) {
            listener.adError(info, code, message);
        }
    }
}
