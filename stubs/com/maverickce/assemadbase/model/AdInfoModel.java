/*
 * Stand-in for the Midas ad aggregator SDK's AdInfoModel (com.maverickce.assemadbase.model): one
 * loaded ad. The stand-in never loads one.
 */
package com.maverickce.assemadbase.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AdInfoModel {
    public String adUnion;
    public AdPatternType adPatternType;
    public String title;
    public String description;
    public String source;
    public String buttonText;
    public String iconUrl;
    public String imageUrl;
    public List<String> imageUrlList;
    public boolean isDownloadType;
    public View view;
    public View videoView;

    public void bindAdToView(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
