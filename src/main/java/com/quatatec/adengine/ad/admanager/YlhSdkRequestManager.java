/*
 * Requests one GDT native unified ad for an AdInfo. The style is revised first, and only feed
 * styles go to the SDK. On load, the first ad and its title are stored on the AdInfo before
 * adSuccess. Refusals made here use code 1 (no activity, empty result) or code 2 (unsupported
 * style); SDK failures pass on the SDK's own code and message.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.helps.AdStyleReviseHelper;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * GDT ("youlianghui") native unified ads.
 */
public class YlhSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener) {
        if (activity == null) {
            listener.adError(adInfo, 1, "页面已销毁");
            return;
        }
        // Called before the feed check so that the check reads the style as revised.
        AdStyleReviseHelper.reviseStyle(adInfo);
        if (!AdConfig.isFeedAd(adInfo.getAdStyle())) {
            listener.adError(adInfo, 2, "暂不支持该样式");
            return;
        }
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(activity, adInfo.getAdAppid(), adInfo.getAdId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (CollectionUtils.isEmpty(list)) {
                    listener.adError(adInfo, 1, "优量汇无广告");
                    return;
                }
                adInfo.setNativeUnifiedADData(list.get(0));
                adInfo.setAdTitle(list.get(0).getTitle());
                listener.adSuccess(adInfo);
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.adError(adInfo, adError.getErrorCode(), adError.getErrorMsg());
            }
        });
        // Asks the SDK for one ad; onADLoaded still keeps only the first element if more arrive.
        nativeUnifiedAD.loadData(1);
    }
}
