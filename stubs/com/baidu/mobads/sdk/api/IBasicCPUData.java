/*
 * Stand-in for the Baidu Mobads SDK's IBasicCPUData (com.baidu.mobads.sdk.api): one loaded
 * content (CPU) item. The stand-in never loads one.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getSource();

    String getBrandName();

    String getUpdateTime();

    int getDuration();

    String getThumbUrl();

    String getImage();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void onImpression(View view);

    void handleClick(View view);
}
