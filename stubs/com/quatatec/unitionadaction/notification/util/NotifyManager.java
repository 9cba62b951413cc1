/*
 * Stand-in for the maker's ad action SDK's NotifyManager (com.quatatec.unitionadaction.notification.util),
 * whose notifications promote its ads: the stand-in shows none.
 */
package com.quatatec.unitionadaction.notification.util;

import android.content.Context;

public class NotifyManager {
    private static final NotifyManager INSTANCE = new NotifyManager();

    public static NotifyManager getInstance() {
        return INSTANCE;
    }

    public void showNotification(Context context, String title) {
    }
}
