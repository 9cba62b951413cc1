/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves, written from the app's calls: holds the application that an AppLifecycles hook hands it at
 * start.
 */
package com.agile.frame.utils;

import android.app.Application;
import android.content.Context;

public class ContextUtils {
    private static Context sContext;

    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        return sContext;
    }
}
