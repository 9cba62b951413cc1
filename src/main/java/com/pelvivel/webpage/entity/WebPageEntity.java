/*
 * Bundles everything a web page screen needs to open; being Serializable, it travels as one intent
 * extra under BaseWebpageActivity.KEY_WEBPAGE_ENTITY.
 */
package com.pelvivel.webpage.entity;

import java.io.Serializable;

/**
 * What a web page screen opens: its url and title, and how its bar looks (colours and images are
 * resource ids, 0 for the screen's own); the page ids its statistics report.
 */
public class WebPageEntity implements Serializable {
    public String url;
    /**
     * When empty, BaseWebpageActivity shows the title the loaded page reports instead.
     */
    public String title;
    public boolean isDarkFont;
    public boolean isBlueStyle;
    public boolean isShowCloseButton;
    public boolean isUserRead;
    public boolean isFullScreen;
    public int titleColor;
    public int titleBarColor;
    public int backImg;
    public int statusColor;
    public String fromSourcePageId;
    public String currentPageId;
}
