/*
 * Stand-in for the maker's ad aggregator SDK's StatisticUtils (com.quatatec.unitionadbase.utils):
 * its analytics, which send nothing.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Application;

import com.quatatec.unitionadbase.config.AdConfig;

public class StatisticUtils {

    public static void init(Application application, String channel, String productId, String serverUrl,
                            String businessUrl, AdConfig config) {
    }
}
