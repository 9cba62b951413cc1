/*
 * Stand-in for the xiaoniuhy calendar SDK's almanac of a day, written from the app's calls: what
 * suits the day (yi) and what to avoid (ji).
 */
package com.xiaoniuhy.calendar.data.bean;

public class YJBean {
    private final String yi;
    private final String ji;

    public YJBean(String yi, String ji) {
        this.yi = yi;
        this.ji = ji;
    }

    public String getYi() {
        return yi;
    }

    public String getJi() {
        return ji;
    }
}
