/*
 * Static helpers for app and device information: version code, version name and package name
 * through MainApp's context, a random request id, the current process name, an installed-package
 * check, and Wi-Fi and network-interface MAC addresses. Most lookups catch failures and return a
 * default instead.
 */
package com.pelvivel.jk.weather.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.agile.frame.app.BaseApplication;
import com.pelvivel.jk.weather.app.MainApp;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class AppInfoUtils {
    /**
     * 获取版本号
     */
    public static int getVersionCode(){
        // Returns 0 if the package lookup throws; the exception is ignored.
        int versionCode = 0;
        try {
            versionCode = MainApp.getContext().getPackageManager().getPackageInfo(MainApp.getContext().getPackageName(), 0).versionCode;
        } catch (Exception ee) {

        }
        return versionCode;
    }

    /**
     * 获取包名
     */
    public static String getPackageName(){
        // Returns "" if the lookup throws.
        String  packageName = "";
        try {
            packageName = MainApp.getContext().getPackageName();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return packageName;
    }

    /**
     * 获取requestId
     */

    public static String getRequestId(){
        String requestId = "";
        try {
            // A new random UUID on each call, e.g. a 36-character string with hyphens.
            requestId = UUID.randomUUID().toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return  requestId;
    }

    /**
     * 获取版本名
     */
    public static String getVersionName(){
        // Returns null if the lookup throws.
        String versionName = null;
        try {
            String pkName = MainApp.getContext().getPackageName();
            versionName = MainApp.getContext().getPackageManager().
                    getPackageInfo(pkName, 0).versionName;
        } catch (Exception ee) {
            ee.printStackTrace();
            return versionName;
        }
        return versionName;
    }

    /**
     * 获取当前的进程名
     */
    public static String getAppName(Context context){
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list  = manager.getRunningAppProcesses();
        // Returns the name of the running process whose pid matches this one, or null if none
        // matches.
        int currentPid = android.os.Process.myPid();
        for(ActivityManager.RunningAppProcessInfo process:list){
            try{
            if(process.pid == currentPid){
                return process.processName;
            }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * 判断是否安装了某个应用
     */
    public static boolean isAppInstalled(String uri) {
        PackageManager pm = BaseApplication.getContext().getPackageManager();
        boolean installed = false;
        // Collects all installed package names and then checks for an exact match with the
        // argument.
        List<PackageInfo> installlist = pm.getInstalledPackages(0);
        List<String> list = new ArrayList<>();
        if (installlist != null) {
            for (int i = 0; i < installlist.size(); i++) {
                PackageInfo packageInfo = installlist.get(i);
                list.add(packageInfo.packageName);
            }
        }
        if (list.contains(uri)) {
            installed = true;
        } else {
            installed = false;
        }
        return installed;
    }


    public static String getMAC(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Returns null when there is no WifiManager; otherwise returns whatever WifiInfo reports.
        if (wm == null)
            return null;
        WifiInfo wifiinfo = wm.getConnectionInfo();
        return wifiinfo.getMacAddress();
    }


    /**
     * 第一个有硬件地址的网卡的mac地址
     */
    public static String getHightMac() throws SocketException{
            // Returns the first interface, in enumeration order, with a non-empty hardware
            // address, or "" if none has one.
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            while (all.hasMoreElements()) {
                NetworkInterface nif = all.nextElement();
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null || macBytes.length == 0) {
                    continue;
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon, and the last colon
                    // is removed, e.g. {0x0A, 0x1B} gives "0A:1B".
                    res1.append(String.format("%02X:",b));
                }
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        return "";
    }

}
