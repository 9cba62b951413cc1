/*
 * Stand-in for Umeng analytics' page-time recorder (the served SDK fails the JVM's bytecode
 * verifier, see UMConfigure): the app marks its pages' resume and pause; nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
