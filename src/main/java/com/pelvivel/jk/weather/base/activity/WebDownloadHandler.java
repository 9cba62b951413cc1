/*
 * Turns a WebView download request into an ACTION_VIEW intent for its URL, started from
 * WebActivity.
 */
package com.pelvivel.jk.weather.base.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A file the page offers for download is handed to the system (the browser downloads it).
 */
public class WebDownloadHandler implements DownloadListener {
    public final WebActivity mActivity;

    public WebDownloadHandler(WebActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
