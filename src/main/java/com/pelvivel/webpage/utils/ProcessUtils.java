/*
 * Gives the web page module its name for finding the running process's name by handing the call to
 * MacUtils.
 */
package com.pelvivel.webpage.utils;

import android.content.Context;

import unnamed.MacUtils;

/**
 * The web page module's name for the running process's name (unnamed.MacUtils finds it).
 */
public class ProcessUtils {

    public static String getCurrentProcessName(Context context) {
        return MacUtils.getProcessName(context);
    }
}
