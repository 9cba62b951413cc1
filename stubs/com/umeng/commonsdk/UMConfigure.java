/*
 * Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.commonsdk): the served SDK's
 * classes fail the JVM's bytecode verifier. Analytics sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }
}
