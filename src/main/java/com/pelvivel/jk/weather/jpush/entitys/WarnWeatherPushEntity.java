/*
 * A plain Serializable holder of one alert's fields, mostly read through getters. publishTime is
 * reached only through its public field.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * One weather alert of the decoded "alertInfo" section.
 */
public class WarnWeatherPushEntity implements Serializable {
    public String areaCode;
    /**
     * The alert type, e.g. "暴雨" (rainstorm).
     */
    public String type;
    /**
     * The alert level, e.g. "蓝色" (blue).
     */
    public String level;
    public String title;
    public String content;
    public String publishTime;

    /**
     * The getters return the public fields unchanged, so both ways of access see the same values.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
