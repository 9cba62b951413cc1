/*
 * Static navigation helpers and one global flag. One opens a web page screen with a WebPageEntity,
 * and one sends the user to the launcher.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;

/**
 * Page navigation: whether a system permission request is under way (set when one is started; the
 * home page clears it when it is back in front); the web page screen; the launcher.
 */
public class NavUtil {
    /**
     * Static and shared by the whole app; nothing in this class sets or reads it.
     */
    public static boolean isRequestPermission = false;

    /** Opens the address in the web page screen, with the title in its title bar when isTitle. */
    public static void gotoWebpageActivity(Context context, String title, String url, boolean isTitle) {
        WebPageEntity entity = new WebPageEntity();
        entity.url = url;
        // Without a title the entity carries "", so the title bar shows no text.
        entity.title = isTitle ? title : "";
        Intent intent = new Intent(context, WebpageActivity.class).putExtra(BaseWebpageActivity.KEY_WEBPAGE_ENTITY, entity);
        // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context, such as the
        // application, starts an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Leaves the app for the launcher (the app keeps running). */
    public static void gotoHomeActivity(Activity activity) {
        // ACTION_MAIN with CATEGORY_HOME opens the launcher. The app's activities are not
        // finished, so it stays in the background.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
