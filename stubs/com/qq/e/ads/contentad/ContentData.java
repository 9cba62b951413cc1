/*
 * Stand-in for the GDT / Youlianghui content SDK's ContentData (com.qq.e.ads.contentad): a
 * content item that is an article or a video. The stand-in never loads one.
 */
package com.qq.e.ads.contentad;

import android.view.View;

import java.util.List;

public interface ContentData extends ContentAdData {
    ContentType getContentType();

    String getTitle();

    String getFrom();

    List<String> getImages();

    void onExpouse(View view);

    void onClick(View view);
}
