/*
 * Single-large-image variant of the shared feed holder. setData skips null data and otherwise
 * passes everything to bindData, and the empty appendShowViews means images after the main one are
 * ignored.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.qq.e.ads.contentad.ContentAdData;

import java.util.List;

/**
 * 广点通-网络-信息流 一张大图
 */
public class InfoStreamYlhOnePicHolder extends InfoStreamYlhPicHolder {

    public InfoStreamYlhOnePicHolder(@NonNull View itemView) {
        super(itemView);
    }


    public void setData(ContentAdData contentData) {
        if (contentData ==null)return;
        super.bindData(contentData);
    }

    @Override
    public void appendShowViews(List<String> imagesList) {
    }
}
