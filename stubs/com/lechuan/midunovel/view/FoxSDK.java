/*
 * Stand-in for the TuiA (Fox) ad SDK's FoxSDK (com.lechuan.midunovel.view), which is not served by
 * a registry: init succeeds.
 */
package com.lechuan.midunovel.view;

import android.content.Context;

public class FoxSDK {

    public static void init(Context context) {
    }
}
