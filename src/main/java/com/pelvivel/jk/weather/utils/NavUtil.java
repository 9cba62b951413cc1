package com.pelvivel.jk.weather.utils;

import android.app.Activity;

import com.quatatec.adengine.utils.NavigatorUtils;

/**
 * Page navigation state: whether a system permission request is under way (set when one is
 * started; the home page clears it when it is back in front).
 */
public class NavUtil {
    public static boolean isRequestPermission = false;

    /** Opens a link in the app's web page screen under its title (the screen always has a title bar). */
    public static void gotoWebpageActivity(Activity activity, String title, String url, boolean isTitle) {
        NavigatorUtils.goToWebPage(url, title);
    }
}
