/*
 * Stand-in for the xiaoniuhy calendar SDK's festivals of a day, written from the app's calls: the
 * traditional (lunar) festival and the solar term of the day, each "" when there is none.
 */
package com.xiaoniuhy.calendar.data.bean;

public class FestivalBean {
    private final String chuantong;
    private final String solarTerm24;

    public FestivalBean(String chuantong, String solarTerm24) {
        this.chuantong = chuantong;
        this.solarTerm24 = solarTerm24;
    }

    public String getChuantong() {
        return chuantong;
    }

    public String getSolarTerm24() {
        return solarTerm24;
    }
}
