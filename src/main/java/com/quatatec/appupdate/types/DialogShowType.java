/*
 * Integer codes for which update dialog to show, combining whether an APK is cached, whether the
 * upgrade is forced, and manual or network cases.
 */
package com.quatatec.appupdate.types;

public interface DialogShowType {

    //有缓存_非强制_手动
    int MANUAL_CHECK_HAS_APK_FREE_FLOW = 11;

    //无缓存_非强制_手动
    int MANUAL_CHECK_NO_APK_IMMEDIATELY = 12;


    //有缓存_非强制
    int HAS_APK_FREE_FLOW = 1;

    //无缓存_非强制
    int NO_APK_IMMEDIATELY = 2;

    //有缓存_强制
    int HAS_APK_FORCE_UPGRADE = 3;

    //无缓存_强制
    int NO_APK_FORCE_UPGRADE = 4;

    //无缓存_非强制_流量
    int NEXT_RETAIN_FREE_FLOW = 5;

    //无缓存_非强制_wifi
    int NEXT_RETAIN_IMMEDIATELY = 6;





}
