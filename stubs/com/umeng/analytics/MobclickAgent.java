/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics): the served SDK's
 * classes fail the JVM's bytecode verifier. Page sessions are sent nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
