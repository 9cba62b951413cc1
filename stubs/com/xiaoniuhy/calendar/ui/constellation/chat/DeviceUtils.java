/*
 * Stand-in for the xiaoniuhy calendar SDK's device helper (com.xiaoniuhy.calendar, a vendor SDK
 * that no registry serves), written from the app's calls: dp to pixels.
 */
package com.xiaoniuhy.calendar.ui.constellation.chat;

import android.content.Context;

public class DeviceUtils {
    public static float dpToPixel(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
