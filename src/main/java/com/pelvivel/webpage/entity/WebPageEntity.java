package com.pelvivel.webpage.entity;

import java.io.Serializable;

/**
 * What a web page screen opens: its url and title, and how its bar looks.
 */
public class WebPageEntity implements Serializable {
    public String url;
    public String title;
    public boolean isDarkFont;
    public boolean isBlueStyle;
    public boolean isShowCloseButton;
}
