/*
 * Read-only model of one self-run content, parsed by AdsConfig from the content answer. The id
 * forms the storage key; the other fields come back as parsed, null or 0 when absent.
 */
package com.quatatec.adengine.bean;

import java.util.List;

/**
 * One self-run ("ziyunying") content from /content/get: what it shows and where a tap leads.
 */
public class ConfigSelfBean {
    /**
     * AdsConfig trims it for the storage key and skips a content without one.
     */
    private String id;
    private String name;
    private String title;
    private String contentDesc;
    private List<String> imgUrls;
    private String url;
    /** 1: url is an APK to download; 2, 3: url is a web page. */
    private int contentType;
    /** Not 0: exposures and clicks are reported. */
    private int adsenseType;
    private int adType;
    private String source;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    /**
     * Null when the JSON has no images, so callers check before indexing.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getUrl() {
        return url;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Sent as adsense_type with each exposure or click report.
     */
    public int getAdsenseType() {
        return adsenseType;
    }

    public int getAdType() {
        return adType;
    }

    public String getSource() {
        return source;
    }
}
