/*
 * The picture limit is passed straight to ChooseUtils.
 */
package unnamed;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.ChooseUtils;

/**
 * How many pictures the gallery screen lets the user pick (ChooseUtils' limit). init: the main
 * screen, also opened without the splash (a push, a widget), has the app's full setup run once the
 * user has agreed to the privacy protocol.
 */
public class AppInitHelper {

    public static void setMaxSelectCount(int count) {
        ChooseUtils.setMaxCount(count);
    }

    public static void init() {
        // The flag defaults to false, so until the agreement has been stored nothing is set up
        // here; each call after that runs ApplicationHelper.onCreate again.
        if (PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
        }
    }
}
