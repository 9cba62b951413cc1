/*
 * Logs most analytics calls at warning level under the NPStatistic tag, then forwards each to the
 * instance returned by ProjectXNPlusAPI.getInstance(), choosing the matching method for shows,
 * clicks, slides, page start and end, custom events, timed monitors and permission grants.
 * Bean-based calls pass the bean's getEvents() result on and return silently when the bean is
 * null.
 */
package com.quatatec.statistic.xnplus;

import android.util.Log;

import com.google.gson.Gson;
import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;

import java.util.HashMap;

public class NPStatistic {
    public static final String TAG = "NPStatistic";
    /**
     * One shared Gson instance, used only to render beans and maps as JSON text for the log lines.
     */
    public static Gson gson = new Gson();

    public static void onShow(NPEventBean eventBean) {
        if (eventBean == null) return;
        Log.w(TAG, "onShow：eventBean.eventCode = " + eventBean.eventCode + " ::: " + gson.toJson(eventBean.getEvents()));
        ProjectXNPlusAPI.getInstance().onShow(eventBean.eventCode, eventBean.getEvents());
    }

    public static void onClick(NPEventBean eventBean) {
        if (eventBean == null) return;
        // Unlike onShow and onSlide, the log line shows the whole bean serialized by Gson, while
        // only getEvents() is forwarded.
        Log.w(TAG, "onClick：eventCode = " + eventBean.eventCode + " ::: " + gson.toJson(eventBean));
        ProjectXNPlusAPI.getInstance().onClick(eventBean.eventCode, eventBean.getEvents());
    }

    public static void onSlide(NPEventBean eventBean) {
        if (eventBean == null) return;
        Log.w(TAG, "onSlide：" + gson.toJson(eventBean.getEvents()));
        ProjectXNPlusAPI.getInstance().onSlide(eventBean.eventCode, eventBean.getEvents());
    }

    public static void onViewPageStart(String pageId) {
        Log.w(TAG, "onViewPageStart：" + pageId);
        ProjectXNPlusAPI.getInstance().onViewPageStart(pageId);
    }

    public static void onViewPageEnd(String pageId, String sourcePageId) {
        Log.w(TAG, "onViewPageEnd：" + pageId + " sourcePageId = " + sourcePageId);
        HashMap<String, Object> xnMapBuilder = new HashMap<>();
        // Every page-end report carries this fixed event_name entry; callers cannot add other
        // values to the map.
        xnMapBuilder.put("event_name", "页面结束");
        ProjectXNPlusAPI.getInstance().onViewPageEnd(pageId, sourcePageId, xnMapBuilder);
    }

    public static void onCustom(String eventCode, HashMap<String, Object> eventData) {
        // Only the map is checked; a null eventCode is still logged and forwarded.
        if (eventData == null) return;
        Log.w(TAG, "custom：eventCode = " + eventCode + " ::: "+gson.toJson(eventData));
        ProjectXNPlusAPI.getInstance().onCustom(eventCode, eventData);
    }

    /**
     * 开始监测一个事件
     */
    public static void monitorStart(String eventCode) {
        Log.w(TAG, "monitorStart：" + eventCode);
        ProjectXNPlusAPI.getInstance().onMonitorStart(eventCode);
    }

    /**
     * 事件监测完成
     */
    public static void monitorEnd(String eventCode, HashMap<String, Object> endValuse) {
        Log.w(TAG, "monitorEnd：" + eventCode);
        ProjectXNPlusAPI.getInstance().onMonitorEnd(eventCode, endValuse);
    }

    /**
     * 授权结果
     */
    public static void grand(String permission, String grand) {
        // Writes no log line, unlike the other methods; the permission and its result go in under
        // fixed keys.
        HashMap<String, Object> xnMapBuilder = new HashMap<>();
        xnMapBuilder.put("permission", permission);
        xnMapBuilder.put("permission_result", grand);
        ProjectXNPlusAPI.getInstance().onGrand(xnMapBuilder);
    }

    public interface XNPermission { //授权的权限
        String LOCATION = "location";//定位
        String STORAGE = "storage";//存储
        String PHONE = "phone";//设备信息
    }
}
