/*
 * Turns engine and page events into statistics-SDK calls. Ad events go through
 * NPAdStatistic.onAdEvent with an AdDataBean that initZiyunying builds. Page events fill an
 * NPEventBean (event code, page id, element content, element position) and hand it to
 * NPStatistic.onShow, onClick or onSlide. Every method is static and keeps no state, so screens
 * may call them in any order. Most page events share the private event builder; a few build the
 * bean by hand and set no position.
 */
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
        // Position and page id both come from the ad's position key, and the agency comes from its
        // source key, each through NPAdUtils.
        NPAdStatistic.AdDataBean data = new NPAdStatistic.AdDataBean();
        data.adPosition = adInfo.getPosition();
        data.adAgency = NPAdUtils.getAdAgency(adInfo.getAdSource());
        data.pageId = NPAdUtils.getPageId(adInfo.getPosition());
        data.adIndex = index;
        // With a self-run bean, its id and title describe the content; without one, the ad's
        // content id is used (AdInfo returns "" when it is unset), and adTitle is left unset.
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
        // When success is true this sends "ad_request_success"; when false it sends the same
        // "ad_request_error" event as adRequestResultError.
        NPAdStatistic.onAdEvent(success ? "ad_request_success" : "ad_request_error", bean);
    }

    public static void adShow(NPAdStatistic.AdDataBean bean, String eventName, boolean self) {
        // adShow, adClick and adClose each send one fixed event name with the bean they are given.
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
        // The push channel travels in the position field, so reports read the channel from
        // elementPosition.
        bean.elementPosition = pushSdk;
        NPStatistic.onClick(bean);
    }

    /** A button of the feedback page was clicked (submit, QQ group): its name and its page. */
    public static void feedbackClick(String content, String position) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = NPConstant.EventCode.FEEDBACK_CLICK;
        bean.pageId = NPConstant.PageId.FEEDBACK_PAGE;
        bean.elementContent = content;
        bean.elementPosition = position;
        NPStatistic.onClick(bean);
    }

    /** A button of the share page was clicked (qq, wechat, friend, today, tomorrow). */
    public static void shareClick(String content) {
        NPEventBean bean = new NPEventBean();
        // Only page and content are set here; no position is sent for a share click.
        bean.eventCode = NPConstant.EventCode.SHARE_CLICK;
        bean.pageId = NPConstant.PageId.SHARE_PAGE;
        bean.elementContent = content;
        NPStatistic.onClick(bean);
    }

    /**
     * Fills all four fields so each caller sends a complete bean; callers that have no value for a
     * field pass "" rather than null.
     */
    private static NPEventBean event(String eventCode, String pageId, String content, String position) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = eventCode;
        bean.pageId = pageId;
        bean.elementContent = content;
        bean.elementPosition = position;
        return bean;
    }

    /** An hour of a 24-hour list was shown: its page, its label and its position. */
    public static void hour24Show(String pageId, String content, String position) {
        NPStatistic.onShow(event(NPConstant.EventCode.HOUR24_SHOW, pageId, content, position));
    }

    /** A 24-hour list was slid: its page, the last label and position in view. */
    public static void hour24Slide(String pageId, String content, String position) {
        // Sent through onSlide rather than onShow, so a slide counts as its own kind of event even
        // when page and content match an hour24Show.
        NPStatistic.onSlide(event(NPConstant.EventCode.HOUR24_SLIDE, pageId, content, position));
    }

    /** The 15-day page's air quality row was shown or clicked: its grade, and "1" for today. */
    public static void airqualityShow(String content, String isToday) {
        // The page is fixed to "15day_page", and isToday travels in the position field.
        NPStatistic.onShow(event(NPConstant.EventCode.AIR_QUALITY_SHOW, "15day_page", content, isToday));
    }

    public static void airqualityClick(String content, String isToday) {
        NPStatistic.onClick(event(NPConstant.EventCode.AIRQUALITY_CLICK, "15day_page", content, isToday));
    }

    /** The air-quality tab's 15 days: a day was shown (its position and day name). */
    public static void day15_aqi_show(String position, String content) {
        // Takes position first while event takes content first, so the arguments are swapped in
        // this call; hour24AqiShow, healthShow and siteShow swap them the same way. It reuses the
        // DAY15_SHOW code, so only the "airquality_page" page id sets it apart from days16Show.
        NPStatistic.onShow(event(NPConstant.EventCode.DAY15_SHOW, "airquality_page", content, position));
    }

    /** The air-quality tab's 24 hours: an hour was shown (its position and label). */
    public static void hour24AqiShow(String position, String content) {
        NPStatistic.onShow(event(NPConstant.EventCode.HOUR_24_AQI_SHOW, "airquality_page", content, position));
    }

    /** The air-quality tab's health advice: an advice was shown (its position and name) or tapped. */
    public static void healthShow(String position, String content) {
        NPStatistic.onShow(event(NPConstant.EventCode.HEALTH_SHOW, "airquality_page", content, position));
    }

    public static void healthClick(String content, String position) {
        // The click takes content before position, the reverse of healthShow, so callers must
        // follow each method's own parameter order.
        NPStatistic.onClick(event(NPConstant.EventCode.HEALTH_CLICK, "airquality_page", content, position));
    }

    /** The air-quality tab's stations: the list was shown, or a station, the map or its buttons tapped. */
    public static void siteShow(String position, String content) {
        NPStatistic.onShow(event(NPConstant.EventCode.SITE_SHOW, "airquality_page", content, position));
    }

    public static void siteClick(String content, String position) {
        // Like healthClick, the click takes content first, while siteShow takes position first.
        NPStatistic.onClick(event(NPConstant.EventCode.SITE_CLICK, "airquality_page", content, position));
    }

    /** The station map screen's buttons: what was tapped and its type. */
    public static void airmapClick(String content, String type) {
        // The type is sent in the position field.
        NPStatistic.onClick(event(NPConstant.EventCode.AIRMAP_CLICK, "airmap", content, type));
    }

    /** A page's news: tapped on the page, in the named news tab, at the position given. */
    public static void infoClick(String pageId, String tabName, String position) {
        // The tab name is sent as the element content.
        NPStatistic.onClick(event(NPConstant.EventCode.INFO_CLICK, pageId, tabName, position));
    }

    /** The 15-day page's calendar row was shown (its date) or clicked (its date and city). */
    public static void calendarShow(String date) {
        // A show has no position, so "" is sent; calendarClick puts the city code in that field
        // instead.
        NPStatistic.onShow(event(NPConstant.EventCode.CALENDAR_SHOW, "15day_page", date, ""));
    }

    public static void calendarClick(String date, String cityCode) {
        NPStatistic.onClick(event(NPConstant.EventCode.CALENDAR_CLICK, "15day_page", date, cityCode));
    }

    /** A sign's fortune card was shown: its position and sign. */
    public static void fortuneShow(String position, String starName) {
        // The sign's name is the content, and the card's place is the position.
        NPStatistic.onShow(event(NPConstant.EventCode.FORTUNE_SHOW, "15day_page", starName, position));
    }

    /** A city or button of the add-city page was clicked: its name and its place. */
    public static void addcityClick(String content, String position) {
        // The page id here is a literal string, while editcityClick uses an NPConstant.PageId
        // value.
        NPStatistic.onClick(event(NPConstant.EventCode.ADDCITY_CLICK, "addctiy_page", content, position));
    }

    /** A city or button of the drawer's city list was clicked: its name and its place. */
    public static void editcityClick(String content, String position) {
        NPStatistic.onClick(event(NPConstant.EventCode.EDITCITY_CLICK, NPConstant.PageId.EDITCITY_PAGE, content, position));
    }

    /** A part of the home page's header was tapped: today, tomorrow, the voice, the air, ... */
    public static void homeClick(String content) {
        // The event code is the literal "home_click" rather than an NPConstant.EventCode value,
        // and the position is empty.
        NPStatistic.onClick(event("home_click", "home_page", content, ""));
    }

    /** A living index of the home page was shown: its name and position. */
    public static void livingShow(String name, String position) {
        NPStatistic.onShow(event(NPConstant.EventCode.LIFEINDEX_SHOW, "home_page", name, position));
    }

    /** A living index was tapped: its page, name and position. */
    public static void lifeindexClick(String pageId, String name, String position) {
        NPStatistic.onClick(event(NPConstant.EventCode.LIFEINDEX_CLICK, pageId, name, position));
    }

    /** The home page's 15-day row was tapped: what ("查看全部", a day, ...) and where. */
    public static void day15Click(String content, String position) {
        NPStatistic.onClick(event(NPConstant.EventCode.DAY15_CLICK, "home_page", content, position));
    }

    /** The 15-day row was shown on a page. */
    public static void days16Show(String pageId, String content, String position) {
        // Shares the DAY15_SHOW code with day15_aqi_show; the page id the caller passes is what
        // tells them apart.
        NPStatistic.onShow(event(NPConstant.EventCode.DAY15_SHOW, pageId, content, position));
    }

    /** A forecast video of the home page's banner was shown: its position and maker. */
    public static void weatherVideoShow(String position, String mediaName) {
        NPStatistic.onShow(event(NPConstant.EventCode.VIDEO_SHOW, "home_page", mediaName, position));
    }

    /** The lock screen showed its news ("info": beside the clock; "info_full": as the whole page). */
    public static void lockScreenShow(String content) {
        // Built by hand because only the content varies; no position is set.
        NPEventBean bean = new NPEventBean();
        bean.eventCode = NPConstant.EventCode.LOCK_SCREEN_SHOW;
        bean.pageId = "lock_screen_page";
        bean.elementContent = content;
        NPStatistic.onShow(bean);
    }

    /** A row of the settings page was clicked: its name and its place on the page. */
    public static void setClick(String content, String position) {
        NPStatistic.onClick(event(NPConstant.EventCode.SET_CLICK, NPConstant.PageId.SET_PAGE, content, position));
    }

    /** A desk widget was added or one of its buttons clicked (refresh, voicebroadcast, ...). */
    public static void widgetsClick(String content) {
        // Page id and position are both empty strings, so only the content tells widget events
        // apart.
        NPStatistic.onClick(event(NPConstant.EventCode.WIDGETS_CLICK, "", content, ""));
    }
}
