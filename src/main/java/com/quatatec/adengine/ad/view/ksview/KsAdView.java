/*
 * Holds the settings shared by the ksview ad views: app and ad ids, style, host Activity,
 * orientation and display options. The five-argument constructor passes the style and ad id to
 * CommAdView, then sets mAdId, mContext, mActivity, style and mAppId and logs the style. The
 * four-argument constructor delegates to it with a null Activity. The one-argument constructor
 * sets none of these fields.
 */
package com.quatatec.adengine.ad.view.ksview;

import android.app.Activity;
import android.content.Context;

import com.quatatec.adengine.ad.view.CommAdView;

import unnamed.LogUtils;

/**
 * 快手信息流广告
 */

public class KsAdView extends CommAdView {
    public Activity mActivity;
    public String style;
    public int orientation = 1;


    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public KsAdView(Context context) {
        super(context);
    }


    public KsAdView(Context mContext, String style, String ksAppId, String ksAdId) {
        this(mContext, null, style, ksAppId, ksAdId);
    }

    public String mProgress;
    /**
     * 用户id
     */
    public String userId = "";
    /**
     * 广告来源可选择展示全面屏样式 正常填充显示为false
     */
    public boolean isFullScreen = false;
    /**
     * 广告关闭按钮展示秒数
     */
    public int showTimeSeconds = 3;


    public KsAdView(Context mContext, Activity mActivity, String style, String ksAppId, String ksAdId) {
        super(mContext, style, ksAdId);
        mAdId = ksAdId;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.style = style;
        this.mAppId = ksAppId;
        LogUtils.d("GeekSdk","广告样式------->style:" + style);
        addView(mAdView);
    }

    public CommAdView mAdView = null;

}
