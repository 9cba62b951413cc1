/*
 * Static helpers that ask ActivityManager and PackageManager about the current app. They report
 * whether its main process is in the foreground or is the calling process, whether a named process
 * or service is running, and the app's display label. Each call reads a fresh snapshot from the
 * system service and keeps no state, so results can change between calls.
 */
package com.quatatec.keeplive.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class KeepAliveUtils {
    /**
     * True when the process named after this package is reported with foreground importance; a
     * null or empty process list counts as background.
     */
    public static boolean IsForeground(Context context) {

        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null && !processes.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static String getApplicationName(Application application) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;

        try {
            packageManager = application.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {

        }

        // Resolves the readable label from the ApplicationInfo fetched above.
        return (String)packageManager.getApplicationLabel(applicationInfo);
    }


    /**
     * Returns true only when the calling process's name, found by its pid, equals the package
     * name, which is the default process name. A call from a process with a suffixed name such as
     * "pkg:remote" returns false, and so does a call whose pid is not in the list.
     */
    public static boolean isRunning(Application application){

        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = "";

        // Stops at the first entry whose pid matches; processName keeps its initial value if none
        // matches.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if(info.pid == pid){
                processName = info.processName;
                break;
            }
        }
        if (processName.equals(application.getPackageName())) {

            return true;
        }else{

            return false;
        }

    }

    /**
     * Exact, case-sensitive match of processName against every process name the system reports;
     * the first match returns true.
     */
    public static boolean isRunningTaskExist(Context context, String processName) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am
                .getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks for up to Integer.MAX_VALUE running services and returns true when any entry's
     * component class name or process name equals className, so the argument may be either a
     * service class name or a process name.
     */
    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size()>0)) {
            return false;
        }
        for (int i=0; i<serviceList.size(); i++) {
            if (className.equals(serviceList.get(i).service.getClassName()) == true) {
                isRunning=true;
                break;
            }

            if(className.equals(serviceList.get(i).process)) {
                isRunning=true;
                break;
            }
        }
        return isRunning;
    }
}
