package com.pelvivel.jk.weather.utils;

/**
 * Another name of the app's DensityUtils (dp2px and the screen sizes).
 */
public class DisplayUtil extends unnamed.DisplayUtil {
}
