/*
 * Stand-in for the xiaoniuhy calendar SDK's entry (com.xiaoniuhy.calendar, a vendor SDK that no
 * registry serves), written from the app's calls. The SDK's own pages (its calendar home, star
 * sign and almanac pages) are not part of the stand-in: the jumps open nothing.
 */
package com.xiaoniuhy.calendar;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Date;

public class CalendarSDK {
    private static final String TAG = "CalendarSDK";

    public static void jumpSdkIndex(Context context) {
        Log.i(TAG, "calendar home: no SDK page in the stand-in");
    }

    public static void jumpConstellation(Activity activity, int year, int month, int day) {
        Log.i(TAG, "star sign of " + year + "-" + month + "-" + day + ": no SDK page in the stand-in");
    }

    public static void jumpHuangli(Activity activity, Date date) {
        Log.i(TAG, "almanac of " + date + ": no SDK page in the stand-in");
    }
}
