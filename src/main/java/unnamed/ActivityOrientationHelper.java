/*
 * Holds two unrelated groups. Getters read the build constants for the release, model and brand. A
 * pair of methods reads and rewrites the page's own activity info by reflection:
 * needsOrientationFix reports a declared orientation other than unspecified, and
 * applyOrientationFix sets it to unspecified.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Facts about the device the requests send; and Android 8.0's fixed-orientation check of
 * translucent pages, which a page avoids by leaving its orientation unspecified.
 */
public class ActivityOrientationHelper {

    /** The Android release, e.g. "15". */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The device's model, e.g. "Pixel 7". */
    public static String getModelType() {
        return Build.MODEL;
    }

    /**
     * Returns the same value as getAndroidVersion.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** True when the page declares a fixed orientation. */
    public static boolean needsOrientationFix(Activity activity) {
        ActivityInfo info = activityInfo(activity);
        return info != null && info.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public static void applyOrientationFix(Activity activity) {
        ActivityInfo info = activityInfo(activity);
        if (info != null) {
            // Writes into the object the activity itself holds, so the change applies to this page
            // instance.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
    }

    /**
     * Reads Activity's private activity-info field by reflection. If the field is absent or
     * inaccessible, it prints the stack trace and returns null, which makes both callers do
     * nothing.
     */
    private static ActivityInfo activityInfo(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            return (ActivityInfo) field.get(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
