/*
 * Tells whether a package is installed by asking PackageManager for its info; a null context or
 * name gives false.
 */
package com.quatatec.adengine.http.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // A missing package throws NameNotFoundException, caught below as false; flags 0
            // request no extra info.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
