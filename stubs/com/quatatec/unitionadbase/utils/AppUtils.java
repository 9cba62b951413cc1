/*
 * Stand-in for the maker's ad aggregator SDK's AppUtils (com.quatatec.unitionadbase.utils): opens a
 * page in the browser; the Baidu lock-screen switch, which comes from the SDK's server, stays off.
 */
package com.quatatec.unitionadbase.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {

    public static void initUserActiveTime() {
    }

    public static void openWebView(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean getBdLockScreenStatus() {
        return false;
    }
}
