/*
 * A plain data holder with four public string fields filled from the server's reply and no logic.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

/**
 * A start image the server offers for the screen size and date asked for.
 */
public class SplashImageResponseEntity {
    public String imageUrl;
    public String imageDate;
    public String switcherName;
    public String linkUrl;
}
