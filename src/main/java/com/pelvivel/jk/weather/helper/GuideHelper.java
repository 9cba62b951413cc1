/*
 * Shows a guide view only the first time it is asked for under a given name. It remembers this
 * through SPUtils under a key built from that name. A separate method hides a view after a delay.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.SPUtils;

public class GuideHelper {
    public static final int SHOW_TIME = 4 * 1000;
    /**
     * 判断是否第一次安装
     *
     * @return boolean
     */
    public static boolean isFirstInstall(String fileName) {
        // Returns the stored flag, which stays false until saveFirstInstall has run for this name.
        // For example, the name "home" uses the key First_Install_home.
        return (boolean) SPUtils.get(MainApp.getContext(), "First_Install_" + fileName, false);
    }

    /**
     * 保存不是第一次安装
     */
    public static void saveFirstInstall(String fileName) {
        SPUtils.put(MainApp.getContext(), "First_Install_" + fileName, true);
    }

    public static void showGuide(View view, String fileName){
        // If the flag is not yet set, the guide is shown and the flag is set at once, so every
        // later call with this name hides the view.
        if (!isFirstInstall(fileName)) {
            view.setVisibility(View.VISIBLE);
            saveFirstInstall(fileName);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void hideGuide(View img, long delayTime) {
        // The runnable is handed the view and posted after delayTime.
        MainApp.postDelay(new GuideHideRunnable(img), delayTime);
    }
}
