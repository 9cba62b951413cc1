/*
 * Static helpers for start-up and the home page: the retention report gated by stored flags, the
 * IMEI lookup, the paths of bundled tab animations, the voice button's temperature text and a
 * check for cached realtime weather. checkImeiRetention relies on getImei and PreferenceHelper,
 * and hasAnimation builds its path with getJsonPath. The voice text is shared static state, so
 * getVoiceText returns the empty initial value until setTemperature has run.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.main.listener.ImeiRetentionCallBack;

/**
 * Start-up helpers of the splash: whether the screen is a long one, and the retention report,
 * which is due once while the device's IMEI can't be read and once more when it can.
 */
public class LottieResUtil {
    /** Set by the splash: the screen's height is at least 1.8 times its width. */
    public static boolean isLongScreen;

    public static void checkImeiRetention(Context context, ImeiRetentionCallBack listener) {
        // The key picks which report is due. With no readable IMEI the empty-IMEI flag is used, so
        // a later grant of the permission still triggers the real-IMEI report, once.
        String key = TextUtils.isEmpty(getImei(context)) ? "EMPTY_IMEI_Retention_Key" : "Real_IMEI_Retention_Key";
        // Already reported for this state, so nothing is sent again.
        if (PreferenceHelper.getInstance().getBoolean(key, false)) {
            return;
        }
        // Stored before the callback, so a failed report still counts as done.
        PreferenceHelper.getInstance().putBoolean(key, true);
        if (listener != null) {
            listener.onRequestRetention();
        }
    }

    /** The device's IMEI, or "" without the phone-state permission or where it can't be read. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Checked first because reading the IMEI without READ_PHONE_STATE raises a
        // SecurityException.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null service and a null IMEI both fall back to the empty string.
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The asset of the weather icon's animation, "" while the app ships none: the icon then shows
     * still (LottieHelper plays no empty asset).
     */
    public static String getResource() {
        return "";
    }

    /** Whether the app ships the bottom tab's animation of this name (main/tab/<name> in the assets). */
    public static boolean hasAnimation(Context context, String name) {
        // A null name would otherwise build a path like main/tab/null/data.json, so null and empty
        // names are refused up front.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Existence is tested by opening the asset. Try-with-resources closes the stream at once,
        // and any IOException, a missing file included, means no animation.
        try (java.io.InputStream in = context.getAssets().open(getJsonPath(name))) {
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * For example, the name "rain" gives main/tab/rain/data.json, and getImageFolder gives the
     * sibling main/tab/rain/images.
     */
    public static String getJsonPath(String name) {
        return "main/tab/" + name + "/data.json";
    }

    public static String getImageFolder(String name) {
        return "main/tab/" + name + "/images";
    }

    private static String sVoiceText = "";

    /**
     * Today's temperature for the voice button's text: the realtime one, then the day's range,
     * e.g. "23° 18~26°".
     */
    public static void setTemperature(String temperature, Days16Bean.DaysEntity.TemperatureEntity range) {
        // Trace: temperature "23" with a range of 18.4 to 25.6 gives "23°" here, then "23° 18~26°"
        // below, since Math.round rounds to the nearest whole number.
        String text = TextUtils.isEmpty(temperature) ? "" : temperature + "°";
        if (range != null) {
            // trim drops the leading space when there is no realtime temperature, so " 18~26°"
            // becomes "18~26°". With a null range the text stays the realtime part alone, possibly
            // empty.
            text = (text + " " + Math.round(range.getMin()) + "~" + Math.round(range.getMax()) + "°").trim();
        }
        sVoiceText = text;
    }

    public static String getVoiceText() {
        return sVoiceText;
    }

    /** The asset of the voice button's animation, "" while the app ships none (see getResource). */
    public static String getVoicePath() {
        return getResource();
    }

    /**
     * Whether the area's weather is kept from an earlier load (its realtime weather, without
     * which the page shows no cached rows): offline, such a page keeps its content.
     */
    public static boolean hasCache(String areaCode) {
        // The empty-code check runs first, so the cache is never queried without a code. Only a
        // non-null realtime entry counts as cached.
        return !TextUtils.isEmpty(areaCode) && RealTimeCacheUtils.getRealTime(null, areaCode, null) != null;
    }
}
