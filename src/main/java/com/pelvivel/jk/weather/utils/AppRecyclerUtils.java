/*
 * Tells whether the app or a given activity is in the foreground, using ActivityManager.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;

import java.util.List;

/**
 * 用于判断app是否在前台运行
 */

public class AppRecyclerUtils {
    /**
     * 判断APP是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        if (context == null) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        // True only when a process named exactly as the package has IMPORTANCE_FOREGROUND; a
        // process such as "pkg:remote" never matches.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Logs every process name while scanning.
            LogUtils.i("=abc-"+appProcess.processName);
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
    public static boolean isForeground(Activity activity, String nameOfClass) {
        if (activity == null || TextUtils.isEmpty(nameOfClass)){
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(
                Context.ACTIVITY_SERVICE);
        // Only the top task is fetched; since Android 5.0 this lists only the caller's own tasks.
        // The top activity's class name must equal the fully qualified name given.
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        if (taskInfos != null && taskInfos.size() > 0){
            if (nameOfClass.equals(taskInfos.get(0).topActivity.getClassName())){
                LogUtils.w("xyz", "===>>> 名称相同");
                return true;
            }
        }
        return false;
    }
}
