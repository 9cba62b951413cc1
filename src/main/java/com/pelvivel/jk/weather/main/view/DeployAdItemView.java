package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quatatec.adengine.bean.DeployData;

/**
 * The second screen's operation slot: the mid-page deploy item (NativeItemView) with its content,
 * or an ad's view in its place.
 */
public class DeployAdItemView extends NativeItemView {
    private View mAdView;

    public DeployAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateDeployData(DeployData data) {
        removeView(mAdView);
        initView(data);
    }

    public void updateDeployAd(Object data) {
        if (data instanceof View) {
            clHomeMidDeployRoot.setVisibility(GONE);
            removeView(mAdView);
            mAdView = (View) data;
            addView(mAdView);
        }
    }
}
