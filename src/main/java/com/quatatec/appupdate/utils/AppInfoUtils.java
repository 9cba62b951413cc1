/*
 * Static helpers that read facts about the running app through Context, PackageManager and
 * ActivityManager, and that generate request ids. Each catches lookup exceptions itself and
 * signals failure with a fallback value instead of throwing, and the fallback differs from method
 * to method.
 */
package com.quatatec.appupdate.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.UUID;

/**
 * 应用信息操作类
 * 用于获取应用的各种信息，eg:获取应用名称，获取应用版本号，获取应用版本等等
 */
public class AppInfoUtils {

    /**
     * 获取应用名称(当前进程名)
     */
    public static String getAppName(Context context){
        //Return the id of this process.
        int pid= android.os.Process.myPid();
        // Finds the current process by matching its pid among the running app processes and
        // returns that process name, or null when no entry matches.
        ActivityManager manager= (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //get all running app processes
        for(ActivityManager.RunningAppProcessInfo process:manager.getRunningAppProcesses())
        {
            try {
                if(process.pid==pid)
                {
                    return process.processName;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /*******************************************************
     *
     * 获取包名
     *******************************************************/
    public static String getPackageName(Context context){
        // Returns an empty string both for a null context and when the lookup throws.
        if(context == null){
            return "";
        }
        String packageName = "";
        try{
            packageName =context.getPackageName();

        }catch(Exception e) {
            e.printStackTrace();
        }

        return packageName;
    }

    //requestId生成
    public static String getRequestId(){
        String requestId = "";
        try{
            // A random UUID string in 8-4-4-4-12 hex form, 36 characters long.
            requestId = UUID.randomUUID().toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return requestId;
    }

    /*******************************************************
     *
     * 获取versionCode
     *******************************************************/
    public static int getVersionCode(Context context){

        // Two sentinels: -1 means there is no context, while 0 means the package lookup threw,
        // since that exception is swallowed without logging.
        if(context==null){
            return -1;
        }

        int versionCode = 0;
        try{
            versionCode =context.getPackageManager().getPackageInfo(context.getPackageName(),0).
                    versionCode;
        }catch(Exception e) {
        }

        return versionCode;
    }

    /*******************************************************
     *
     * 获取versionName
     *******************************************************/
    public static String getVersionName(Context context) {
        // Empty string for a null context, but null when the package lookup fails.
        if (context == null) {
            return "";
        }

        String packgeName = context.getPackageName();
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(packgeName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }



}
