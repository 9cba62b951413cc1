/*
 * Carries a download's url to IDownloadCallBack methods; the field is final, so it cannot change
 * after construction.
 */
package com.quatatec.adengine.download;

/**
 * One download's url.
 */
public class DownloadInfo {
    public final String url;

    public DownloadInfo(String url) {
        this.url = url;
    }
}
