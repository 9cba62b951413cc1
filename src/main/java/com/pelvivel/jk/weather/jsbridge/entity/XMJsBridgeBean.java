/*
 * A flat data holder with no behaviour; every field is public and may stay at its default.
 */
package com.pelvivel.jk.weather.jsbridge.entity;

/**
 * What the video page and the app tell each other: the ad the page asks for (requestId, adType,
 * pid), the state of its video (logType) and the device's parameters.
 */
public class XMJsBridgeBean {
    public String requestId;
    public String adType;
    public String pid;
    /**
     * An int, so an absent value reads as 0.
     */
    public int logType;
    public String ua;
    public String userAgent;
    public String networkType;
    public String imei;
    public String mac;
    public String oaid;
    public String versionName;
}
