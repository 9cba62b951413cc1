/*
 * Static lookups of the running process name, the app's version name and code, MAC addresses and
 * the device's maker and model. The version getters read the package through AppContextHolder's
 * context, so that holder must be set before they are called. Their failures become "" or 0 rather
 * than exceptions. getMac wraps getMacAddress, and getAppVersionName returns the same value as
 * getVersionName.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.pelvivel.jk.weather.utils.AppInfoUtils;

import java.net.SocketException;
import java.util.List;

/**
 * Process and package facts about the running app, and the device facts the news requests send.
 */
public class MacUtils {

    /** The name of the calling process, or null when it can't be told. */
    public static String getProcessName(Context context) {
        // From API 28 the platform reports the process name directly, with no scan of running
        // processes.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            // Older versions match their own pid against the running processes. A missing service,
            // a null list or no match gives null.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /** The app's versionName, or "" when the package can't be read. */
    public static String getVersionName() {
        Context context = AppContextHolder.getContext();
        try {
            // A null versionName is turned into "", so callers never see null.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The first network interface's hardware address (Wi-Fi no longer tells it since Android M). */
    public static String getMacAddress(Context context) throws SocketException {
        return AppInfoUtils.getHightMac();
    }

    /** The device's MAC address as the H5 pages get it; "" where it can't be read. */
    public static String getMac(Context context) {
        // The checked SocketException and a null address both become the empty string, so callers
        // can put the result straight into a request.
        try {
            String mac = getMacAddress(context);
            return mac == null ? "" : mac;
        } catch (SocketException e) {
            return "";
        }
    }

    /** The Wi-Fi adapter's address, as Android M and older tell it; null without Wi-Fi. */
    public static String getMacAddressLegacy() {
        return AppInfoUtils.getMAC(AppContextHolder.getContext());
    }

    /** The device's maker and model, e.g. "Google Pixel 8". */
    public static String getDeviceParam() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getAppVersionName() {
        return getVersionName();
    }

    /** The app's versionCode, or 0 when the package can't be read. */
    public static int getAppVersionCode() {
        Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
