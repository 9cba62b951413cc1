/*
 * Static entry points for two Baidu ad requests. requestData builds a NativeCPUManager whose
 * listener logs each SDK callback and forwards it to the given BaiduListener, applies request
 * parameters and a timeout, then loads a page for a channel. requestAd builds a BaiduNative loader
 * for a position id and maps its result onto CommAdsListener's onSuccess and onError. Results come
 * back only through these callbacks, and a null listener drops them.
 */
package com.quatatec.adengine.helps;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.agile.frame.utils.LogUtils;
import com.baidu.mobads.sdk.api.BaiduNative;
import com.baidu.mobads.sdk.api.NativeErrorCode;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.quatatec.adengine.listener.BaiduListener;
import com.quatatec.adengine.listener.CommAdsListener;

import java.util.List;

public class BDAdsHelper {
    /**
     * Log tag used by requestData's listener; requestAd logs through LogUtils with the same
     * literal.
     */
    public static final String TAG = "dkk";

    public static void requestData(Activity activity, int channelId,int pageIndex,final BaiduListener baiduListener){
        NativeCPUManager cpuManager = new NativeCPUManager(activity, "", new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdError(String s, int i) {
                Log.w(TAG, "onAdError reason:" + s);
                if(baiduListener != null){
                    baiduListener.onAdError(s, i);
                }
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> adSet) {
                // Callbacks are passed on one to one, except here: a null or empty adSet reaches
                // the BaiduListener as no call at all, neither loaded nor error.
                if(adSet!=null && !adSet.isEmpty()){
                    if(baiduListener != null){
                        baiduListener.onAdLoaded(adSet);
                    }
                }
            }

            @Override
            public void onAdStatusChanged(String appPackageName) {
                // 用于下载类广告，功能：告知用户下载状态
                Log.w(TAG, "appPackageName = " + appPackageName);
                if(baiduListener != null){
                    baiduListener.onAdStatusChanged(appPackageName);
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                if(baiduListener != null){
                    baiduListener.onAdClick();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                if(baiduListener != null){
                    baiduListener.onVideoDownloadFailed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                if(baiduListener != null){
                    baiduListener.onVideoDownloadSuccess();
                }
            }

            @Override
            public void onNoAd(String reason, int code) {
                Log.w(TAG, "onNoAd reason:" + reason);
                if(baiduListener != null){
                    baiduListener.onNoAd(reason, code);
                }
            }

        });

        // The parameters and timeout are set on the manager before loadAd, so the request started
        // there uses them.
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        cpuManager.setRequestParameter(builder.build());
        // 10*1000 = 10,000 ms, that is, ten seconds.
        cpuManager.setRequestTimeoutMillis(10*1000);
        Log.w(TAG, "开始请求广告...");
        // pageIndex and channelId are passed through unchanged, and results arrive through the
        // listener built above.
        cpuManager.loadAd(pageIndex, channelId, true);
    }

    /**
     * 请求原生广告
     * @param mActivity
     */
    public static void requestAd(Context mActivity, String adPositionId, final CommAdsListener listener){
        // The loader is bound to the given context and position id, and its listener turns SDK
        // outcomes into CommAdsListener calls.
        BaiduNative mVideoAdLoader = new BaiduNative(mActivity, adPositionId,new BaiduNative.BaiduNativeNetworkListener() {
            @Override
            public void onNativeFail(NativeErrorCode reason) {
                LogUtils.e("dkk","onNativeFail reason:" + reason.name());
                if(listener != null){
                    // SDK failures are reported with code 444 and the error's toString text. This
                    // is the same code used below for an empty result, so callers cannot tell the
                    // two apart by code.
                    listener.onError(444,reason.toString());
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> adResponseList) {
                LogUtils.w("dkk","onNativeLoad success");
                // A null or empty list is treated as a failure, so onSuccess only receives lists
                // with at least one NativeResponse.
                if (adResponseList != null && adResponseList.size() > 0) {
                    if(listener != null){
                        listener.onSuccess(adResponseList);
                    }
                }else{
                    LogUtils.e("dkk","onNativeFail 暂无广告");
                    if(listener != null){
                        listener.onError(444,"暂无广告");
                    }
                }
            }
        });
        // The extras are fixed key/value strings added on every call, whatever the arguments, and
        // travel with the request built below.
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.downloadAppConfirmPolicy(1);
        builder.addExtra("sex","1");
        builder.addExtra("fav_book","这是小说的名称1/这是小说的名称2/这是小说的名称3");
        builder.addExtra("page_title","测试书名");
        builder.addExtra("page_content_id","10930484090");
        builder.addExtra("page_content_category","一级分类/二级分类");
        builder.addExtra("page_content_label","标签1/标签2/标签3");
        RequestParameters request = builder.build();
        mVideoAdLoader.makeRequest(request);
    }



}
