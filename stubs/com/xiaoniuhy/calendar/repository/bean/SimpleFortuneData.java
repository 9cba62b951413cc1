/*
 * Stand-in for the xiaoniuhy calendar SDK's short fortune of a star sign, written from the app's
 * calls: the sign's names and dates, the day's lucky colour and number, its stars (1 to 5) and its
 * summary, as CalendarManager.getFortunes works them out.
 */
package com.xiaoniuhy.calendar.repository.bean;

public class SimpleFortuneData {
    private String starZhName;
    private String startName;
    private String startDate;
    private String endDate;
    private String luckyColor;
    private int luckyNum;
    private int summaryStar;
    private String generalTxt;

    public SimpleFortuneData() {
    }

    public SimpleFortuneData(String starZhName, String startDate, String endDate, String luckyColor, int luckyNum,
                             int summaryStar, String generalTxt) {
        this.starZhName = starZhName;
        this.startName = starZhName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.luckyColor = luckyColor;
        this.luckyNum = luckyNum;
        this.summaryStar = summaryStar;
        this.generalTxt = generalTxt;
    }

    public String getStarZhName() {
        return starZhName;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLuckyColor() {
        return luckyColor;
    }

    public int getLuckyNum() {
        return luckyNum;
    }

    public int getSummaryStar() {
        return summaryStar;
    }

    public String getGeneralTxt() {
        return generalTxt;
    }
}
