/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize): the screen hands it the other app's
 * result; no other app is ever opened, so there is none to read.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
