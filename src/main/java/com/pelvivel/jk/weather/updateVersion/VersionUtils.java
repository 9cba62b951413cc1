/*
 * Reads the app's own PackageInfo on each call and returns its version code or name. Both getters
 * fall back to fixed defaults when the lookup fails.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed version's code and name; 0 and "" when the package can't be read.
 */
public class VersionUtils {

    public static int getVersionCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        // The manifest may omit versionName, so null is turned into "" as well.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package with no extra flags; NameNotFoundException becomes null, and
     * the callers then return 0 or "".
     */
    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
