package com.quatatec.adengine.ad.admanager;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.statistic.xnplus.NPAdStatistic;
import com.quatatec.statistic.xnplus.NPAdUtils;
import com.quatatec.statistic.xnplus.NPConstant;
import com.quatatec.statistic.xnplus.NPEventBean;
import com.quatatec.statistic.xnplus.NPStatistic;

/**
 * The ad events the engine reports to the statistics SDK.
 */
public class NPStatisticHelper {

    /** The event data of a self-run content shown at index of the ad's position. */
    public static NPAdStatistic.AdDataBean initZiyunying(AdInfo adInfo, ConfigSelfBean bean, String index) {
        NPAdStatistic.AdDataBean data = new NPAdStatistic.AdDataBean();
        data.adPosition = adInfo.getPosition();
        data.adAgency = NPAdUtils.getAdAgency(adInfo.getAdSource());
        data.pageId = NPAdUtils.getPageId(adInfo.getPosition());
        data.adIndex = index;
        if (bean != null) {
            data.adId = bean.getId();
            data.adTitle = bean.getTitle();
        } else {
            data.adId = adInfo.getAdContentId();
        }
        return data;
    }

    public static void adRequestResultError(NPAdStatistic.AdDataBean bean) {
        NPAdStatistic.onAdEvent("ad_request_error", bean);
    }

    public static void adRequestResult(NPAdStatistic.AdDataBean bean, String eventName, boolean success) {
        NPAdStatistic.onAdEvent(success ? "ad_request_success" : "ad_request_error", bean);
    }

    public static void adShow(NPAdStatistic.AdDataBean bean, String eventName, boolean self) {
        NPAdStatistic.onAdEvent("ad_show", bean);
    }

    public static void adClick(NPAdStatistic.AdDataBean bean, String eventName, boolean self) {
        NPAdStatistic.onAdEvent("ad_click", bean);
    }

    public static void adClose(NPAdStatistic.AdDataBean bean, String eventName, boolean self) {
        NPAdStatistic.onAdEvent("ad_close", bean);
    }

    /** A push message was opened: where it showed, which push channel brought it, its content. */
    public static void pushClick(String pageId, String pushSdk, String content) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = NPConstant.EventCode.PUSH_CLICK;
        bean.pageId = pageId;
        bean.elementContent = content;
        bean.elementPosition = pushSdk;
        NPStatistic.onClick(bean);
    }

    /** A row of the settings page was clicked: its name and its place on the page. */
    public static void setClick(String content, String position) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = NPConstant.EventCode.SET_CLICK;
        bean.pageId = NPConstant.PageId.SET_PAGE;
        bean.elementContent = content;
        bean.elementPosition = position;
        NPStatistic.onClick(bean);
    }

    /** A desk widget was added or one of its buttons clicked (refresh, voicebroadcast, ...). */
    public static void widgetsClick(String content) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = NPConstant.EventCode.WIDGETS_CLICK;
        bean.elementContent = content;
        NPStatistic.onClick(bean);
    }
}
