/*
 * Maps a push's scene to two things: the statistics page id and the activity that shows it.
 * getMatchActivity works the same three-way split that each page's createView repeats. A new scene
 * needs an entry in getPageIdByType and getMatchActivity, a case in the chosen page's createView,
 * and a branch in TimerScheduleUtils.getPresenter. startMatchActivity hands the whole
 * DeskPushDetailsBean to the page as an Intent extra.
 */
package com.quatatec.deskpushpage.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quatatec.deskpushpage.activity.DeskBottomViewActivity;
import com.quatatec.deskpushpage.activity.DeskCenterViewActivity;
import com.quatatec.deskpushpage.activity.DeskPushViewActivity;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.statistic.xnplus.NPConstant;

import unnamed.LogUtils;

/**
 * The desk-push scenes (a push's sceneNumber, which becomes its pushType), the statistics page of
 * each, and the page that shows it: the top, centre or bottom desk-push page.
 */
public class ConditionMatchUtil {
    private static final String TAG = "DeskJob";
    /** The extra that carries the push (a DeskPushDetailsBean) to its page. */
    public static final String KEY_DETAILS_BEAN = "desk_push_details";

    /**
     * The scene codes are compared with equals in the switches below, so a server value must match
     * exactly, including case.
     */
    public static final String SCENE_TODAY = "YYW_TQ_01";
    public static final String SCENE_TOMORROW = "YYW_TQ_02";
    public static final String SCENE_MINUTELY = "YYW_TQ_03";
    public static final String SCENE_ALERT = "YYW_TQ_05";
    public static final String SCENE_TEMPERATURE = "YYW_TQ_06";
    public static final String SCENE_REAL_TIME = "YYW_RL_05";
    public static final String SCENE_CALENDAR = "YYW_RL_01";
    public static final String SCENE_SOLAR_TERM = "YYW_JQ_01";
    public static final String SCENE_NEWS = "YYW_ZX_01";
    public static final String SCENE_WEATHER_VIDEO_TOP = "YYW_SP_01";
    public static final String SCENE_WEATHER_VIDEO_BOTTOM = "YYW_SP_02";
    /** A news item's styleType for text only; it shows at the top. */
    public static final String NEWS_STYLE_TEXT = "2";
    /** A news item's styleType for a video; it shows as a large picture. */
    public static final String NEWS_STYLE_VIDEO = "3";

    /**
     * A single eager instance; the class keeps no mutable state, so it can be shared.
     */
    private static final ConditionMatchUtil INSTANCE = new ConditionMatchUtil();

    public static ConditionMatchUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the statistics page for a scene; a null or unknown type gets the generic DESK_PAGE
     * id.
     */
    public String getPageIdByType(String type) {
        // The null check keeps the String switch from throwing.
        switch (type == null ? "" : type) {
            case SCENE_TODAY:
                return NPConstant.PageId.DESK_TODAY_WEATHER;
            case SCENE_TOMORROW:
                return NPConstant.PageId.DESK_TOMORROW_WEATHER;
            case SCENE_MINUTELY:
                return NPConstant.PageId.DESK_RAIN_WEATHER;
            case SCENE_ALERT:
                return NPConstant.PageId.DESK_UNUSUAL_WEATHER;
            case SCENE_TEMPERATURE:
                return NPConstant.PageId.DESK_TEMPERATURE_DIFF;
            case SCENE_REAL_TIME:
                return NPConstant.PageId.DESK_REALTIME_WEATHER;
            case SCENE_CALENDAR:
                return NPConstant.PageId.DESK_CALENDAR;
            case SCENE_SOLAR_TERM:
                return NPConstant.PageId.DESK_HOLIDAY;
            case SCENE_NEWS:
                return NPConstant.PageId.DESK_NEWS_PICTURE;
            case SCENE_WEATHER_VIDEO_TOP:
                return NPConstant.PageId.DESK_WEATHER_VIDEO_PUSH;
            case SCENE_WEATHER_VIDEO_BOTTOM:
                return NPConstant.PageId.DESK_WEATHER_VIDEO_BOTTOM;
            default:
                return NPConstant.PageId.DESK_PAGE;
        }
    }

    /** Opens the page that shows the push, in a task of its own; a push of no known scene shows nowhere. */
    public void startMatchActivity(Context context, DeskPushDetailsBean bean) {
        // The page is chosen before the Intent is built, so a push of an unknown scene never
        // creates an Intent.
        Class<? extends Activity> page = getMatchActivity(bean);
        if (page == null) {
            // bean itself must be non-null; only its pushType may be null.
            LogUtils.log(TAG, "no page for pushType " + bean.pushType);
            return;
        }
        Intent intent = new Intent(context, page);
        // NEW_TASK is needed because the context may be a non-activity one, such as the
        // application context used by the timer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The bean travels as a Serializable extra under KEY_DETAILS_BEAN, where the page reads it
        // back.
        intent.putExtra(KEY_DETAILS_BEAN, bean);
        context.startActivity(intent);
    }

    private Class<? extends Activity> getMatchActivity(DeskPushDetailsBean bean) {
        // Same null-to-"" guard as in getPageIdByType.
        switch (bean.pushType == null ? "" : bean.pushType) {
            case SCENE_TEMPERATURE:
            case SCENE_SOLAR_TERM:
            case SCENE_WEATHER_VIDEO_TOP:
                return DeskPushViewActivity.class;
            case SCENE_MINUTELY:
            case SCENE_ALERT:
                return DeskCenterViewActivity.class;
            case SCENE_TODAY:
            case SCENE_TOMORROW:
            case SCENE_REAL_TIME:
            case SCENE_CALENDAR:
            case SCENE_WEATHER_VIDEO_BOTTOM:
                return DeskBottomViewActivity.class;
            case SCENE_NEWS:
                // A news push goes to the top page only when its news item exists and its
                // styleType is "2". A missing item or any other style, such as video "3", goes to
                // the bottom page.
                boolean text = bean.news != null && TextUtils.equals(NEWS_STYLE_TEXT, bean.news.styleType);
                return text ? DeskPushViewActivity.class : DeskBottomViewActivity.class;
            // A null return tells startMatchActivity to log the push and drop it.
            default:
                return null;
        }
    }
}
