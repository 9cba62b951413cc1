/*
 * Builds the texts for permission dialogs, wrapping the permissions to highlight in font tags for
 * HTML rendering. Each missing permission is reported as a custom statistics event and a debug
 * log. The checks are substring tests: the device-information name in permissionName and the
 * storage name in allPermissionName. isFirstInstallApp reads a first-start flag from stored
 * preferences.
 */
package com.pelvivel.jk.weather.utils;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.statistics.util.DataCollectUtils;

public class FlashUtils {
    public static Integer ABTestValue;
    public static String getCheeckDialogTitle(String permissionName, String allPermissionName) {
        String finalTitle = "";
        String phoneTitle;
        String hintTitle;

        if (permissionName.contains("设备")) {
            DataCollectUtils.collectCustomEvent("获取电话权限不成功");
            LogUtils.d("lpb", "获取电话权限不成功");
            phoneTitle = "和电话权限";
            hintTitle = "和[电话(设备信息)]";
        } else {
            phoneTitle = "";
            hintTitle = "";
        }

        String storageHint;
        if (allPermissionName.contains("存储")) {
            DataCollectUtils.collectCustomEvent("获取存储空间不成功");
            LogUtils.d("lpb", "获取存储空间不成功");
            finalTitle = "存储权限";
            storageHint = "[存储]";
        } else {
            // Without storage in allPermissionName the phone wording is forced, even when
            // permissionName lacked it. When both are present, for example a device permission
            // plus storage, the highlight reads the storage title followed by the phone title.
            phoneTitle = "电话权限";
            hintTitle = "[电话(设备信息)]";
            storageHint = "";
        }

        return MainApp.getContext().getResources().getString(R.string.app_name) + "运行需要获取<font color='#FFB229'>" +
                finalTitle + phoneTitle +
                "</font>才能正常使用，请开启权限：<font color='#FFB229'>" +
                "设置-应用-" + MainApp.getContext().getResources().getString(R.string.app_name)
                + "-权限-打开" + storageHint + hintTitle
                + "</font>";
    }

    public static String getNoCheeckDialogTitle(String permissionName, String allPermissionName) {

        String hintTitle;
        String finalTitle = "";

        if (permissionName.contains("设备")) {
            DataCollectUtils.collectCustomEvent("获取电话权限页面展示");
            LogUtils.d("lpb", "获取电话权限页面展示");
            hintTitle = "与[设备信息]权限";
        } else {
            hintTitle = "";
        }

        if (allPermissionName.contains("存储")) {
            DataCollectUtils.collectCustomEvent("获取存储空间页面展示");
            LogUtils.d("lpb", "获取存储空间页面展示");
            finalTitle = "[存储]权限";
        } else {
            // Same rule as getCheeckDialogTitle: when storage is not missing, the
            // device-information wording is shown regardless of permissionName.
            hintTitle = "[设备信息]权限";
        }

        return "我们需要获取你的<font color='#FFB229'>" +
                finalTitle + hintTitle +
                "</font>，否则你可能无法正常使用" +
                MainApp.getContext().getResources().getString(R.string.app_name);
    }

    public static String getDialogTitleForNever(String permissionName) {
        // Device is tested before storage, so a name containing both gets the device text; a name
        // containing neither gets an empty string.
        if (permissionName.contains("设备")) {
            return "提供个性化的天气资讯推送服务。" + "<br/>请开启权限：<font color='#FFB229'>" +
                    "设置-应用-" + "诸葛天气" + "-权限-设备信息（电话）</font>";
        }

        if (permissionName.contains("存储")) {
            return "缓存音频、视频文件，用于语音播报与天气预报视频播放。" + "<br/>请开启权限：<font color='#FFB229'>" +
                    "设置-应用-" + "诸葛天气" + "-权限-存储</font>";
        }

        return "";
    }

    public static String getDialogTitleForFailure(String permissionName) {
        if (permissionName.contains("设备")) {
            return "提供个性化的天气资讯推送服务。";
        }

        if (permissionName.contains("存储")) {
            return "缓存音频、视频文件，用于语音播报与天气预报视频播放。";
        }

        return "";
    }

    public static boolean isFirstInstallApp(){
        // Defaults to true when the key was never written.
        return Boolean.valueOf(com.pelvivel.jk.weather.modules.city.utils.SPUtils.getBoolean("FIRST_START_APP", true));
    }

}
