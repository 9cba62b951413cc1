/*
 * Handles process-related compatibility: fixForAndroid9 gives WebView a per-process data directory
 * suffix, and getProcessName finds the current process name through ActivityManager by matching
 * its pid.
 */
package com.pelvivel.jk.weather.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import com.pelvivel.webpage.utils.ProcessUtils;

import java.util.List;

public class FixCompatibleBug {
    public static void fixForAndroid9(Context context) {

        try {
            // From Android 9, processes cannot share a WebView data directory. Every process whose
            // name differs from the package name therefore gets its own suffix, and this must run
            // before any WebView is created in that process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = ProcessUtils.getCurrentProcessName(context);
                if (!context.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getProcessName(Context context) {
        if (context == null) return "";

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcessList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcessList) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return "";
    }
}
