package com.quatatec.adengine.bean;

/**
 * A self-run ad (source "ziyunying") from the ad configuration: its title and text. Only the
 * members AdsUtils reads, until the ad engine lands.
 */
public class ConfigSelfBean {
    public String title;
    public String contentDesc;

    public String getTitle() {
        return title;
    }

    public String getContentDesc() {
        return contentDesc;
    }
}
