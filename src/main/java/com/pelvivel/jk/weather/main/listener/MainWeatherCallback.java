/*
 * The city pages call up through this interface. The position tells the host which page asked,
 * both for the drawer and for the background animation.
 */
package com.pelvivel.jk.weather.main.listener;

/**
 * What the older home page's city pages (MainWeatherView) ask of their screen: open or close the
 * drawer (the city title, the more icon and the top bar open it).
 */
public interface MainWeatherCallback {
    void operateDrawer(boolean isOpen, int position);

    void operateBackgroudAnim(int position);
}
