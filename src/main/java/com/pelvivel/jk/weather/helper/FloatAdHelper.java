/*
 * Drives a floating bottom ad view. showFloatAd asks the ad engine to load an ad whenever the view
 * is not already visible, and the close icon hides the view. Like the exit panel, it holds the
 * context weakly and casts it to Activity for the load. The load listener is given this helper.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.NiuAdEngine;

import java.lang.ref.WeakReference;

public class FloatAdHelper implements View.OnClickListener {
    public WeakReference<Context> mWeakContext = null;
    public View mView = null;
    public FrameLayout mAdContainer = null;
    public ImageView mAdCloseIv = null;
    public RelativeLayout mRootView = null;

    public FloatAdHelper(Context context, View view) {
        mWeakContext = new WeakReference<Context>(context);
        mView = view;
        mAdContainer = (FrameLayout) mView.findViewById(R.id.ad_float_adcontainer);
        mAdCloseIv = (ImageView) mView.findViewById(R.id.ad_float_closeiv);
        mRootView = (RelativeLayout) mView.findViewById(R.id.exit_activity_content_rlyt);
        // A null listener still makes the root clickable, so taps on it are consumed rather than
        // reaching views behind it.
        mRootView.setOnClickListener(null);

        initListener();
    }

    private void initFloatAd() {
        Context context = mWeakContext.get();
        if (context == null) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd((Activity) context, "zhuge_home2_float_bottom", new FloatAdLoadListener(this));
    }

    private void initListener() {
        mAdCloseIv.setOnClickListener(this);
    }

    public void hideFloatAd() {
        if (mView == null) {
            return;
        }
        mView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        // Only the close icon is registered with this listener, so it is the only id handled.
        if (vid == mAdCloseIv.getId()) {
            hideFloatAd();
        }
    }

    /**
     * The method is synchronized on this helper. No request is made while the view is already
     * visible.
     */
    public synchronized void showFloatAd() {
        if (mView == null) {
            return;
        }
        if (mView.getVisibility() == View.VISIBLE) {
            return;
        }
        initFloatAd();
    }
}
