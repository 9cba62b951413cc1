/*
 * Stand-in for the JsBridge library (com.apkfuns.jsbridge, not served by a registry): a group of
 * native methods the page calls as JsBridge.<module name>.<method>(...).
 */
package com.apkfuns.jsbridge.module;

import android.content.Context;
import android.webkit.WebView;

public abstract class JsModule {
    WebView mWebView;

    public abstract String getModuleName();

    public WebView getWebView() {
        return mWebView;
    }

    /** The page's screen, once the bridge is injected into its WebView; null before. */
    public Context getContext() {
        return mWebView == null ? null : mWebView.getContext();
    }
}
