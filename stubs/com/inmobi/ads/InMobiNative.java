/*
 * Stand-in for the InMobi ads SDK's InMobiNative (com.inmobi.ads): a loaded native ad. The app
 * only takes one from its ad cache, and the stand-in never loads one.
 */
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface InMobiNative {
    String getAdTitle();

    String getAdDescription();

    String getAdCtaText();

    String getAdIconUrl();

    boolean isAppDownload();

    View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width);

    void destroy();
}
