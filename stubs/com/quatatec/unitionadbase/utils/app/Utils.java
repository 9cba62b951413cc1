/*
 * Stand-in for the maker's ad aggregator SDK's Utils (com.quatatec.unitionadbase.utils.app): keeps
 * the application.
 */
package com.quatatec.unitionadbase.utils.app;

import android.app.Application;

public class Utils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
