/*
 * Converts dp to pixels as dp times density plus 0.5, truncated, which rounds to the nearest pixel
 * for non-negative input; for example, 10 dp at density 2.75 gives 28 px.
 */
package com.quatatec.adengine.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
