/*
 * Stand-in for the JsBridge library (com.apkfuns.jsbridge, not served by a registry): a function
 * the page passed to a native method; apply calls it back in the page with the values as JSON.
 */
package com.apkfuns.jsbridge.module;

import android.webkit.WebView;

import com.google.gson.Gson;

public class JBCallback {
    private static final Gson GSON = new Gson();
    private final WebView mWebView;
    private final int mId;

    public JBCallback(WebView webView, int id) {
        mWebView = webView;
        mId = id;
    }

    public void apply(Object... args) {
        StringBuilder js = new StringBuilder("javascript:JsBridge.callback(").append(mId);
        for (Object arg : args) {
            js.append(',').append(GSON.toJson(arg));
        }
        final String url = js.append(')').toString();
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }
}
