/*
 * Stand-in for the TuiA (Fox) ad SDK's FoxBaseCommonUtils (com.lechuan.midunovel.base.util): the
 * stand-in reads no device id, so it has none to give.
 */
package com.lechuan.midunovel.base.util;

public class FoxBaseCommonUtils {

    public static String getIMEI() {
        return "";
    }
}
