/*
 * Stand-in for the maker's ad aggregator SDK's ContextUtils (com.quatatec.unitionadbase.utils):
 * keeps the application init was given.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Application;

public class ContextUtils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getContext() {
        return sApplication;
    }
}
