/*
 * Shows a toast asking the user to turn on location when the coarse location permission is not
 * granted. The caller-given source appears only in the log line. With the permission granted, it
 * does nothing at all.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * After a refresh from outside the app's pages (a desk widget): without the location permission
 * the weather is the followed city's, not the user's own, so the user is told to turn it on.
 */
public class LocationGuideHelper {
    public static void guideLocation(Context context, String source) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            LogUtils.i("LocationGuideHelper", "no location permission, guided from " + source);
            ToastUtils.show("开启定位权限，获取所在地的精准天气");
        }
    }
}
