/*
 * Stand-in for the maker's ad aggregator SDK's TraceAdLogger (com.quatatec.unitionadbase.widget.logviewer):
 * its trace log, written to logcat.
 */
package com.quatatec.unitionadbase.widget.logviewer;

import android.util.Log;

public class TraceAdLogger {

    public static void checkLogSwitch() {
    }

    public static void log(String msg) {
        Log.d("TraceAdLogger", msg);
    }
}
