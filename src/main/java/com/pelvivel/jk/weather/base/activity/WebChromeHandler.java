/*
 * Mirrors each WebView progress report into WebActivity's progress bar.
 */
package com.pelvivel.jk.weather.base.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress in WebActivity's progress bar, which goes away when the page
 * has loaded.
 */
public class WebChromeHandler extends WebChromeClient {
    public final WebActivity mActivity;

    public WebChromeHandler(WebActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        mActivity.web_view_progress_bar.setProgress(newProgress);
        // Progress runs from 0 to 100. At 100 the bar is set to GONE and takes no space; a later
        // load reporting lower progress makes it visible again.
        mActivity.web_view_progress_bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
