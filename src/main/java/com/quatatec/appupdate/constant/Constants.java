/*
 * Static storage keys, flag values and download-mode strings shared by the update classes.
 * CHECK_HINT_TIME_KEY holds CURRENT_HINT_VALUE or NEXT_HINT_VALUE to pick which cycle
 * withinRemindCycle applies, with HINT_TIME_KEY or NEXT_HINT_TIME_KEY as the matching timestamp.
 * normalUpgrade sets slient_download_result to 1 for steps 1 and 2, to 2 for an immediate WiFi
 * download, and to 3 when step 3 waits for WiFi.
 */
package com.quatatec.appupdate.constant;

import android.content.Context;

public class Constants {

    /**
     * 前台下载
     */
    public static String FRONT_DOWNLOAD = "FRONT_DOWNLOAD";

    /**
     * 静默下载
     */
    public static String SILENT_DOWNLOAD = "SILENT_DOWNLOAD";

    public static String filePath = "";
    /**
     * 提醒时间戳
     */
    public static String HINT_TIME_KEY = "HINT_TIME_KEY";

    public static String LAST_HINT_X_KEY = "LAST_HINT_X_KEY";

    /**
     * 暂不更新 时的时间戳
     */
    public static String NEXT_HINT_TIME_KEY = "NEXT_HINT_TIME_KEY";

    /**
     * 当前提醒类型
     */
    public static String CHECK_HINT_TIME_KEY = "CHECK_HINT_TIME_KEY";

    /**
     * 默认弹窗提示  0
     */
    public static int DEFAULT_SHOW_FLAG = 0;

    /**
     * 表示当前是一般更新
     */
    public static int CURRENT_HINT_VALUE = 1;

    /**
     * 暂不更新
     */
    public static int NEXT_HINT_VALUE = 2;

    public static int UPGRADE_SDK_BID_DEFULT_VALUE = -1;

    public static String UPGRADE_SDK_BID_KEY = "UPGRADE_SDK_BID_KEY";

    /**
     * 升级实体保存  序列化形式
     */
    public static String UPGRADE_RESPONSE_DATA_ENTITY_KEY = "UPGRADE_RESPONSE_DATA_ENTITY_KEY";


    /**
     * 一天的的毫秒单位
     */
    public static long MS_EVERYDAY = 86400000;

    /**
     * 是否在下载 true代表正在下载
     */
    public static volatile Boolean UPGRADE_APK_DOWNLOADING = false;

    //静默下载结果
    public static int slient_download_result;


    public static Context mContext;

}
