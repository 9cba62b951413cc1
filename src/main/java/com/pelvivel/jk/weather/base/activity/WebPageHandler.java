/*
 * Decides for each link whether WebActivity's WebView loads it or another app opens it.
 */
package com.pelvivel.jk.weather.base.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web links open in WebActivity's own WebView, so Back can walk them; other links (tel:, an app's
 * scheme) go to the app that handles them.
 */
public class WebPageHandler extends WebViewClient {
    public final WebActivity mActivity;

    public WebPageHandler(WebActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Returns true for every other scheme, so the WebView never loads it itself, even when no
        // app could take the intent.
        return true;
    }
}
