package com.quatatec.adengine.ad.entity;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.bean.ConfigSelfBean;

/**
 * One loaded ad: its position, the network it came from (adSource), its view and the network's own
 * ad object. Only the members AdsUtils and AppConfigHelper read, until the ad engine lands.
 */
public class AdInfo {
    public String position;
    public String adSource;
    public View adView;
    public TTNativeAd ttFeedAd;
    public TTNativeExpressAd ttDrawFeedAd;
    public NativeUnifiedADData nativeUnifiedADData;
    public NativeResponse nativeResponse;
    public AdInfoModel adInfoModel;
    public ConfigSelfBean configSelfBean;

    public String getPosition() {
        return position;
    }

    public String getAdSource() {
        return adSource;
    }

    public View getAdView() {
        return adView;
    }

    public TTNativeAd getTtFeedAd() {
        return ttFeedAd;
    }

    public TTNativeExpressAd getTTDrawFeedAd() {
        return ttDrawFeedAd;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }

    public AdInfoModel getAdInfoModel() {
        return adInfoModel;
    }

    public ConfigSelfBean getConfigSelfBean() {
        return configSelfBean;
    }
}
