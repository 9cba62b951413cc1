/*
 * Three string fields with getters and no setters, so the values are set through the public
 * fields.
 */
package com.pelvivel.jk.weather.modules.bean;

/**
 * One health advice of the air-quality page: its type ("ac", "morning_sport", "allergy",
 * "air_pollution"), name and short text. Written for DialogUtils.showHealthDialog; only the
 * members the air-quality holder and the dialog use.
 */
public class HealthAdviceBean {
    public String type;
    public String name;
    public String brief;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }
}
