/*
 * Holds values only, with public fields and no methods, so each cell is built and read by setting
 * and reading the fields directly.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.graphics.drawable.GradientDrawable;

/**
 * One pollutant cell of the air-quality tab's top row: its names, value and grade, the grade's
 * background, and the page a tap opens.
 */
public class AirCustomHealthyBean {
    public String healthyName;
    public String chemistryName;
    public long healthyNum;
    public String healthyType;
    public GradientDrawable gradientDrawable;
    public String pageId;
    public String title;
    public String buryingTitle;
    public String skipUrl;
}
