package unnamed;

import com.pelvivel.jk.weather.utils.ChooseUtils;

/**
 * How many pictures the gallery screen lets the user pick (ChooseUtils' limit).
 */
public class AppInitHelper {

    public static void setMaxSelectCount(int count) {
        ChooseUtils.setMaxCount(count);
    }
}
