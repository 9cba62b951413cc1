/*
 * Stand-in for the InMobi ads SDK's InMobiSdk (com.inmobi.sdk). The one Maven Central serves
 * (com.inmobi.monetization:inmobi-ads 7.2.7) fails the JVM's bytecode verifier under Robolectric.
 * Init succeeds.
 */
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {

    public static void init(Context context, String accountId) {
    }
}
