/*
 * The ad frame is looked up once, when the holder is made, so each bind only touches the cached
 * container.
 */
package com.pelvivel.jk.weather.main.banner.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.ad.entity.AdInfo;

import unnamed.AdViewHelper;

/**
 * The ad's page of the video banner: the loaded ad's view in its frame.
 */
public class AdHolder extends RecyclerView.ViewHolder {
    public Activity mActivity;
    public FrameLayout adContainer;

    public AdHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        mActivity = activity;
        adContainer = itemView.findViewById(R.id.banner_ad_container);
    }

    public void setAdData(AdInfo adInfo) {
        // When AdViewHelper reports that the ad could not be shown, the frame is hidden rather
        // than left empty in the banner.
        if (!AdViewHelper.show(adContainer, adInfo)) {
            AdViewHelper.hide(adContainer);
        }
    }
}
