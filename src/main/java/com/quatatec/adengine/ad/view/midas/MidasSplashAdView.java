/*
 * Loads a splash ad through the ad SDK into this view's FrameLayout. parseAd builds an AdParameter
 * from the hosting Activity, the ad id and splashContainer, then asks the SDK ads manager to load
 * and render the ad there. SDK clicks, closes and show errors map to the inherited adClicked,
 * adClose and firstAdError, each with the app-side AdInfo.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.lorvivia.sdk.MidasAdSdk;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.config.AdParameter;

/**
 * 开屏广告
 */
public class MidasSplashAdView extends MidasAdView {
	
	public FrameLayout splashContainer;
	
	public MidasSplashAdView(Context context) {
		super(context);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.ylh_midas_ad_view;
	}
	
	@Override
	public void initView() {
		splashContainer = (FrameLayout) findViewById(R.id.splash_ad_container);
	}
	
	@Override
	public void parseAd(AdInfo adBenInfo) {
		super.parseAd(adBenInfo);
		
		// mContext is cast to Activity, so the view must be created with an Activity context or
		// this line throws ClassCastException.
		AdParameter configuration = new AdParameter.Builder((Activity) mContext, adBenInfo.getAdId())
				.setViewContainer(splashContainer)
				.build();
		
		MidasAdSdk.getAdsManger().loadAd(configuration, new AbsAdCallBack() {
			
			@Override
			public void onReadyToShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
				super.onReadyToShow(adInfo);
			}
			
			@Override
			public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
				super.onAdClicked(adInfo);
				adClicked(adBenInfo);
			}
			
			@Override
			public void onAdClose(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
				// Does not call the super method; closing is left to the inherited adClose.
				adClose(adBenInfo);
			}
			
			@Override
			public void onShowError(int errCode, String message) {
				// The SDK's errCode and message are dropped, and every show error is reported with
				// the fixed code 900 and a fixed message.
				firstAdError(adBenInfo, 900, "广告加载超时");
			}
		});
	}
}
