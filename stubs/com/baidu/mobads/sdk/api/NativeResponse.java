/*
 * Stand-in for the Baidu Mobads SDK's NativeResponse (com.baidu.mobads.sdk.api): a loaded native
 * ad. The stand-in never loads one.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBaiduLogoUrl();

    String getAdLogoUrl();

    String getBrandName();

    boolean isDownloadApp();

    boolean isNeedDownloadApp();

    boolean isAdAvailable(Context context);

    void recordImpression(View view);

    void handleClick(View view);
}
