/*
 * Reports Build.DISPLAY unchanged as the system version string.
 */
package unnamed;

import android.os.Build;

/**
 * Facts of the device's system the web pages are told.
 */
public class SystemInfo {

    /** The system build's display version (the maker's ROM version). */
    public static String getOsVersion() {
        return Build.DISPLAY;
    }
}
