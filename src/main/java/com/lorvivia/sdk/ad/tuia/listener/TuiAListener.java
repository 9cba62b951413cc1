/*
 * Adapts FoxListener callbacks from the wall view to the shared AbsAdCallBack for one AdInfo.
 * onFailedToReceiveAd and onLoadFailed share one flag, so at most one error reaches the callback
 * between them, and exposure is forwarded only once. Clicks and both close events are forwarded on
 * every call. The inherited isToShowStatus decides whether a failure counts as a show failure or a
 * load failure.
 */
package com.lorvivia.sdk.ad.tuia.listener;

import com.lechuan.midunovel.view.FoxListener;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.CommonListenerIntercept;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import unnamed.AdErrorCode;

/**
 * Description: 托啦拽广告回调监听 <br/>
 * <br/>
 */

public class TuiAListener extends CommonListenerIntercept implements FoxListener {

    /**
     * 回调的单一控制
     */
    public boolean
            singleControlReceive = false,//广告加载成功
            singleControlExposure = false,//广告展示成功
            singleControlError = false;//广告加载失败

    public TuiAListener(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
          super(adInfo, mAbsAdCallBack);
    }

    /**
     * Load success is not forwarded here; for the buoy type it is reported earlier by
     * TUIARequestManager.requestBuoyAd.
     */
    @Override
    public void onReceiveAd() {
        //广告加载成功
    }

    @Override
    public void onFailedToReceiveAd() {
        //广告加载失败
        if (!singleControlError) {
            // When the ad was already being shown, the failure is reported as AD_SHOW_FAILED,
            // otherwise as AD_TUI_A_LOAD_ERROR; the flag set below also silences a later
            // onLoadFailed.
            if (isToShowStatus) {
                mAbsAdCallBack.onAdError(mAdInfo, AdErrorCode.AD_SHOW_FAILED.code, AdErrorCode.AD_SHOW_FAILED.message);
            } else {
                mAbsAdCallBack.onAdError(mAdInfo, AdErrorCode.AD_TUI_A_LOAD_ERROR.code, AdErrorCode.AD_TUI_A_LOAD_ERROR.message);
            }
            singleControlError = true;
        }
    }

    @Override
    public void onCloseClick() {
        //广告点击x
        mAbsAdCallBack.onAdClose(mAdInfo);
    }

    @Override
    public void onLoadFailed() {
        //广告加载失败
        if (!singleControlError) {
            if (isToShowStatus) {
                mAbsAdCallBack.onAdError(mAdInfo, AdErrorCode.AD_SHOW_FAILED.code, AdErrorCode.AD_SHOW_FAILED.message);
            } else {
                mAbsAdCallBack.onAdError(mAdInfo, AdErrorCode.AD_TUI_A_LOAD_ERROR.code, AdErrorCode.AD_TUI_A_LOAD_ERROR.message);
            }
            singleControlError = true;
        }
    }

    @Override
    public void onAdExposure() {
        //广告展示成功
        if (!singleControlExposure) {
            mAbsAdCallBack.onAdShow(mAdInfo);
            singleControlExposure = true;
        }
    }

    @Override
    public void onAdActivityClose(String s) {
        //广告详情页关闭广告 有此逻辑,必触发
        mAbsAdCallBack.onAdClose(mAdInfo);
    }

    @Override
    public void onAdClick() {
        //广告点击
        mAbsAdCallBack.onAdClicked(mAdInfo);
    }

}
