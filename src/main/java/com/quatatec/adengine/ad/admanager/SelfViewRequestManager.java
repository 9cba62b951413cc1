/*
 * Serves self-operated ads whose content is JSON stored in ConfigPrefs under
 * AD_SDK_CONFIG_INFO_SELF_ plus a trimmed content id, parsed with Gson into a ConfigSelfBean.
 * requestAd revises the style, then sends home_top_banner to getConfigSelfBeans and sends feed or
 * open-screen styles to getImageAd. getConfigSelfBeans walks the AdInfo's content id list, filters
 * ids by the position's config and display rule, and reports each outcome through requestResult;
 * for a non-carousel slot it stops at the first usable bean. Both paths end with adSuccess when a
 * bean with images was found, otherwise with adError.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.helps.AdStyleReviseHelper;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.statistic.xnplus.NPAdStatistic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;

/**
 * @desc   : 自运营 SDK 的广告入口请求拦截类。
 */
public class SelfViewRequestManager extends SdkRequestManager {
    //自运营广告数据返回状态: 1：adContentId找不到本地配置;2.配置文件序列化对象失败;3.下发的自运营配置中不存在图片url链接;4.成功
    public final int errorContentId = 1, errorConfig = 2, errorImages = 3, success = 4;
    /**
     * One parser is shared by calls to getConfigSelfBeans; getImageAd builds its own.
     */
    public Gson gson = new Gson();

    /**
     * Turns an outcome code into a statistics record: the three error codes set a text reason and
     * go to adRequestResultError, and success goes to adRequestResult. index is the id's place in
     * the list as a string, and requestCount becomes adRank.
     */
    private void requestResult(AdInfo adInfo, int requestResult, ConfigSelfBean configSelfBean, int index, String requestCount) {
        //上报广告相关数据
        NPAdStatistic.AdDataBean adStatistics = NPStatisticHelper.initZiyunying(adInfo, configSelfBean, String.valueOf(index));
        adStatistics.adRank = requestCount;
        switch (requestResult) {
            case errorContentId: //1：adContentId找不到本地配置;
                adStatistics.requestResult = "adContentId找不到本地配置";
                NPStatisticHelper.adRequestResultError(adStatistics);
                break;
            case errorConfig://2.配置文件序列化对象失败;
                adStatistics.requestResult = "配置文件序列化对象失败";
                NPStatisticHelper.adRequestResultError(adStatistics);
                break;
            case errorImages://3.下发的自运营配置中不存在图片url链接
                adStatistics.requestResult = "下发的自运营配置中不存在图片url链接";
                NPStatisticHelper.adRequestResultError(adStatistics);
                break;
            case success: //成功
                // A success without a bean is not reported at all.
                if (configSelfBean == null) {
                    return;
                }
                LogUtils.info("GeekSdk", "loadAd 请求成功广告位置 ：" + adInfo.getPosition() + ";样式:" + adInfo.getAdStyle() + ";来源:" + adInfo.getAdSource() + ";广告位Id:" + adInfo.getAdId());
                NPStatisticHelper.adRequestResult(adStatistics,null,true);
                break;
        }
    }


    /**
     * 局循环广告 or 自运营数据的广告
     */
    public void getConfigSelfBeans(final AdInfo adInfo, AdRequestListener listener) {
        final List<String> rAdContentIds = new ArrayList<>();
        // The ids are copied because the loop below removes rejected ids from the AdInfo's own
        // list; iterating the copy keeps the indices stable.
        rAdContentIds.addAll(adInfo.getAdContentIdList());

        // An empty list fails at once with code 1000 and no statistics.
        if (CollectionUtils.isEmpty(rAdContentIds)) {
            if (listener != null) {
                listener.adError(adInfo, 1000, "运营位数据异常");
            }
            return;
        }

        final List<ConfigSelfBean> mConfigBeans = new ArrayList<ConfigSelfBean>();

        AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();

        // Position config is optional; without it no id gets the display check and every id goes
        // straight to the stored JSON.
        ConfigBean.AdListBean adListBean = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(adInfo.getPosition());
        List<ConfigBean.AdListBean.AdsInfosBean> adsInfos = new ArrayList<>();
        if (adListBean != null) {
            adsInfos = adListBean.getAdsInfos();
        }
        Map<String, ConfigBean.AdListBean.AdsInfosBean> configbeanMaps = new HashMap<>();
        if (!CollectionUtils.isEmpty(adsInfos)) {
            // Entries are keyed by content id; blank ids are skipped, and for a duplicate id the
            // last entry wins.
            for (ConfigBean.AdListBean.AdsInfosBean bean : adsInfos) {
                if (bean != null && !TextUtils.isEmpty(bean.getAdContentId())) {
                    configbeanMaps.put(bean.getAdContentId(), bean);
                }
            }
        }


        for (int index = 0; index < rAdContentIds.size(); index++) {
            String adContentId = rAdContentIds.get(index);
            // A blank id is reported as errorContentId with an empty rank and no lookup.
            if (TextUtils.isEmpty(adContentId)) {
                //1：adContentId找不到本地配置
                requestResult(adInfo, errorContentId, null, index, "");
            } else {
                ConfigBean.AdListBean.AdsInfosBean config = configbeanMaps.get(adContentId);
                String requestCount = "";
                if (config != null) {
                    // A configured id must pass the display check, and a passing id carries its
                    // request order as text, e.g. order 3 gives rank "3"; a failing id is removed
                    // from the AdInfo's list and skipped without a report, unless that list is
                    // already empty.
                    if (AdConfig.checkZyyAdIsShow(config, adInfo.getPosition(), adContentId.trim()) || CollectionUtils.isEmpty(adInfo.getAdContentIdList())) {
                        requestCount += config.getRequestOrder();
                    } else {  //不满足展示条件
                        adInfo.getAdContentIdList().remove(adContentId);
                        continue;
                    }
                }
                // Ids without a config entry also reach this lookup, with an empty rank.
                String result = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO_SELF_" + adContentId.trim(), "");
                // Missing JSON is reported with the same code as a parse failure.
                if (TextUtils.isEmpty(result)) {
                    //本地无配置数据，按 2 上报
                    requestResult(adInfo, errorConfig, null, index, requestCount);
                    continue;
                }
                // A malformed string makes Gson throw; the exception leaves this method and is
                // caught in requestAd.
                ConfigSelfBean configSelfBean = gson.fromJson(result, ConfigSelfBean.class);
                if (configSelfBean == null) {
                    //2.配置文件序列化对象失败;
                    requestResult(adInfo, errorConfig, null, index, requestCount);
                } else {
                    if (CollectionUtils.isEmpty(configSelfBean.getImgUrls())) {
                        //3.下发的自运营配置中不存在图片url链接
                        requestResult(adInfo, errorImages, configSelfBean, index, requestCount);
                    } else {
                        //4 成功
                        requestResult(adInfo, success, configSelfBean, index, requestCount);
                        // Every usable bean is collected, and its success is counted per position
                        // and id.
                        mConfigBeans.add(configSelfBean);
                        AdConfig.setZyyAdSuccessTims(adInfo.getPosition(), adContentId);//记录广告位获取广告成功的次数
                        // For a non-carousel slot the first success wins: with ids [a, b, c], a
                        // lacking JSON and b usable, b's id and bean go onto the AdInfo and c is
                        // never read. A carousel slot, or one without extra data, tries every id.
                        if (adsenseExtra != null && adsenseExtra.getIsCarousel() == 0) {
                            if (mConfigBeans.size() == 1) {
                                adInfo.setAdContentId(adContentId);
                                adInfo.setConfigSelfBean(configSelfBean);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The listener gets success when at least one bean was usable, else code 1000.
        if (listener != null) {
            if (CollectionUtils.isEmpty(mConfigBeans)) {
                listener.adError(adInfo, 1000, "运营位数据异常");
            } else {
                listener.adSuccess(adInfo);
            }
        }
    }

    public void getImageAd(AdInfo adInfo, AdRequestListener listener) {
        // Uses the single content id already set on the AdInfo rather than the list.
        String result = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO_SELF_" + adInfo.getAdContentId().trim(), "");
        if (TextUtils.isEmpty(result)) {  //容错
            if (listener != null) {
                listener.adError(adInfo, 1000, "运营位数据异常");
            }
            return;
        }
        ConfigSelfBean configSelfBean = new Gson().fromJson(result, ConfigSelfBean.class);
        if (configSelfBean == null) {            //容错
            if (listener != null) {
                // A null parse result gives 1001; missing JSON and missing images give 1000.
                listener.adError(adInfo, 1001, "运营位数据异常");
            }
            return;
        }
        if (CollectionUtils.isEmpty(configSelfBean.getImgUrls())) {        //容错
            if (listener != null) {
                listener.adError(adInfo, 1000, "运营位图片数据异常");
            }
            return;
        }
        // The bean is attached only when there is a listener to notify.
        if (listener != null) {
            adInfo.setConfigSelfBean(configSelfBean);
            listener.adSuccess(adInfo);
        }
    }

    @Override
    public void requestAd(Activity activity, AdInfo mAdInfo, AdRequestListener listener) {
        AdStyleReviseHelper.reviseStyle(mAdInfo);
        String adStyle = mAdInfo.getAdStyle();
        // Exceptions from the banner path are printed and swallowed, and in that case the listener
        // hears nothing.
        if ("home_top_banner".equals(adStyle)) {
            try {
                getConfigSelfBeans(mAdInfo, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (AdConfig.isFeedAd(adStyle) || "open_full_screen".equals(adStyle) || "open_half_screen".equals(adStyle)) {
            getImageAd(mAdInfo, listener);
        } else if (listener != null) {
            listener.adError(mAdInfo, 2, "暂不支持该样式");
        }
    }
}
