/*
 * Pairs an areaCode string with an int tab, both set together in the constructor and each
 * replaceable separately afterwards. Neither value is validated, so areaCode may be null.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * 请求视频流类型
 */
public class RequestInfostreamVideoEvent {

    public String areaCode;
    public int tab;

    public RequestInfostreamVideoEvent(String areaCode, int tab){
        this.areaCode=areaCode;
        this.tab=tab;
    }


    public String getAreaCode() {
        return areaCode;
    }

    public int getTab() {
        return tab;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
