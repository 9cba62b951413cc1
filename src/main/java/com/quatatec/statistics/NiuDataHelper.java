/*
 * Forwards page-start, page-end, click and generic events to NiuDataAPI, writing each call to the
 * log at warn level under TAG before sending it. Callers pass the extra data as JSON text, which
 * is parsed into a JSONObject here. Any exception, from parsing or from the API, is caught, logged
 * and printed, so a failed report is dropped and never reaches the caller.
 */
package com.quatatec.statistics;

import com.agile.frame.utils.LogUtils;
import com.quatatec.statistic.NiuDataAPI;

import org.json.JSONObject;

public class NiuDataHelper {

    /**
     * Shared log tag, so every line from this helper can be filtered together.
     */
    public static final String TAG = "JK_Statistic";

    /**
     * 页面结束埋点
     *
     * @param eventCode 事件代码
     * @param eventName 事件名称
     * @param json       需要统计的信息
     */
    public static void onPageEnd(String eventCode, String eventName, String json) {
        try {

            LogUtils.w(TAG, "eventName: " + eventName + "; eventCode: " + eventCode + "; json: " + json);
            // new JSONObject(json) throws for text that is not a JSON object, e.g. "[1]", and then
            // NiuDataAPI is not called at all.
            NiuDataAPI.onPageEnd(eventCode, eventName, new JSONObject(json));
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 页面开始埋点
     *
     * @param eventCode 事件代码
     * @param eventName 事件名称
     */
    public static void onPageStart(String eventCode, String eventName) {
        try {
            LogUtils.w(TAG, "eventName: " + eventName + "; eventCode: " + eventCode);
            // Page start carries no payload, so no parsing step can fail here.
            NiuDataAPI.onPageStart(eventCode, eventName);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 点击事件统计
     *
     * @param eventCode 事件代码
     * @param eventName 事件名称
     */
    public static void trackClick(String eventCode, String eventName, String json) {
        try {
            LogUtils.w(TAG, "eventName: " + eventName + "; eventCode: " + eventCode + "; json: " + json);
            // Clicks go to NiuDataAPI.trackClick, while trackEvent below uses
            // NiuDataAPI.trackEvent with the same parsing and error handling.
            NiuDataAPI.trackClick(eventCode, eventName, new JSONObject(json));
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 事件统计
     *
     * @param eventCode 事件代码
     * @param eventName 事件名称
     */
    public static void trackEvent(String eventCode, String eventName, String json) {
        try {
            LogUtils.w(TAG, "eventName: " + eventName + "; eventCode: " + eventCode + "; json: " + json);
            NiuDataAPI.trackEvent(eventCode, eventName, new JSONObject(json));
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

}
