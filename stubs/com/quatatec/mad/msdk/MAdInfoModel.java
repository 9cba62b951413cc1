/*
 * Stand-in for the maker's GroMore wrapper SDK's MAdInfoModel (com.quatatec.mad.msdk), not served
 * by a registry: one ad request and, once loaded, its ad.
 */
package com.quatatec.mad.msdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;

public class MAdInfoModel {
    public String mAdUnitId;
    public Activity mActivity;
    public int adType;
    public View templateView;
    public TTNativeAd ttNativeAd;
    public TTSettingConfigCallback mSettingConfigCallback;
}
