/*
 * Stand-in for the GDT / Youlianghui ad SDK's GDTLogger (com.qq.e.comm.util): its debug log.
 */
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {

    public static void d(String msg) {
        Log.d("gdt_ad_mob", msg);
    }
}
