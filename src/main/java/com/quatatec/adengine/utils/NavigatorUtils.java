/*
 * Both methods route by path string through RouterUtils with the engine's global context, passing
 * the url, title and two style flags in a Bundle built by one shared helper.
 */
package com.quatatec.adengine.utils;

import android.os.Bundle;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.libary.router.RouterUtils;

/**
 * Opens an ad's link in the app's web page screens.
 */
public class NavigatorUtils {

    public static void goToWebPage(String url, String title) {
        // The plain web page always gets isDarkFont false and isBlueStyle true.
        RouterUtils.navigation(NiuAdEngine.getContext(), "/app/WebpageActivity", bundle(url, title, false, true));
    }

    /** The in-app page for ads shown outside the app's own screens. */
    public static void goToNativeWebPage(String url, String title, boolean isDarkFont, boolean isBlueStyle) {
        RouterUtils.navigation(NiuAdEngine.getContext(), "/app/WebpageInnerActivity", bundle(url, title, isDarkFont, isBlueStyle));
    }

    /**
     * Whatever reads these extras on the routed page must use the same four key names.
     */
    private static Bundle bundle(String url, String title, boolean isDarkFont, boolean isBlueStyle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", isDarkFont);
        bundle.putBoolean("isBlueStyle", isBlueStyle);
        return bundle;
    }
}
