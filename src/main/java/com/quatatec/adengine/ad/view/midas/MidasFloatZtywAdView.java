/*
 * Renders a self-rendered native ad as a small floating card. parseAd takes the SelfRenderBean out
 * of the AdInfo and decides how the ad-source badge is shown. It then calls bindData, which
 * registers the card's views with the SDK, loads the image and fills in the title and description.
 * SDK click and show callbacks become the inherited adClicked and adExposed calls, carrying the
 * app-side AdInfo. initView sets every view field and requestOptions, so it must run before
 * parseAd.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.libary.utils.DisplayUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import java.util.ArrayList;
import java.util.List;

public class MidasFloatZtywAdView extends MidasAdView {
	
	public NativeAdContainer flNativeAdContainer;
	public TextView tvAdTitle;
	public TextView tvAdDes;
	public ImageView ivAdSrc;
	//广告标识Logo
	public ImageView adLogoIv;
	//点击列表
	public List<View> clickViewList;
	//广告logo展示
	public FrameLayout.LayoutParams adlogoParams;
	public ImageView adSourceIv;
	public RequestOptions requestOptions;
	
	public MidasFloatZtywAdView(Context context) {
		super(context);
	}
	
	/**
	 * 初始化广告标识布局
	 */
	private void initSourceLogoParams() {
		// Builds a 30x12dp box for the SDK logo, anchored to the bottom of the container with an
		// 8dp gap below it.
		final int width = DisplayUtil.dp2px(mContext, 30);
		final int height = DisplayUtil.dp2px(mContext, 12);
		adlogoParams = new FrameLayout.LayoutParams(width, height);
		adlogoParams.gravity = Gravity.BOTTOM;
		// leftMargin is worked out below. For example, if the 98dp dimension resolves to 196px and
		// the width to 60px, the margin is 136px, so the logo's right edge lines up with the
		// image's right edge.
		adlogoParams.bottomMargin = DisplayUtil.dp2px(mContext, 8);
		//marginLeft  = 容器宽度 - logo宽度
		adlogoParams.leftMargin = (int) (getContext().getResources()
				.getDimension(R.dimen.common_ad_img_width_98dp) - width);
	}
	
	public void bindData(@NonNull SelfRenderBean selfRenderBean, AdInfo adBenInfo) {
		
		// A new list is built on each bind, so views from an earlier bind are never carried over.
		// The same four views are passed for both view-list arguments of the registration.
		clickViewList = new ArrayList<>();
		clickViewList.add(ivAdSrc);
		clickViewList.add(flNativeAdContainer);
		clickViewList.add(tvAdDes);
		clickViewList.add(tvAdTitle);
		
		try {
			// An exception thrown during registration is only printed. The image and texts below
			// are still bound, so the card shows even when the SDK callbacks were not attached.
			selfRenderBean.registerViewForInteraction(flNativeAdContainer, clickViewList, clickViewList, adlogoParams, new AbsAdCallBack() {
				@Override
				public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
					super.onAdClicked(adInfo);
					// Reports with the adBenInfo captured from bindData, not the SDK's own AdInfo,
					// which is a different class with the same simple name.
					adClicked(adBenInfo);
				}
				
				@Override
				public void onAdError(com.lorvivia.sdk.ad.entity.AdInfo adInfo, int errCode, String message) {
					super.onAdError(adInfo, errCode, message);
				}
				
				@Override
				public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
					super.onAdShow(adInfo);
					adExposed(adBenInfo);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		loadAdImage(selfRenderBean);
		
		// A null or empty title leaves the text the layout already holds; the description below
		// works the same way.
		if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
			tvAdTitle.setText(selfRenderBean.getTitle());
		}
		
		if (!TextUtils.isEmpty(selfRenderBean.getDescription())) {
			tvAdDes.setText(selfRenderBean.getDescription());
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.item_midas_float_ltyw_adview;
	}
	
	@Override
	public void initView() {
		flNativeAdContainer = findViewById(R.id.ad_navive_container);
		tvAdTitle = findViewById(R.id.ad_title_tv);
		tvAdDes = findViewById(R.id.ad_desc_tv);
		ivAdSrc = findViewById(R.id.ad_image_iv);
		adLogoIv = findViewById(R.id.ad_source_logo);
		adSourceIv = findViewById(R.id.ad_source_iv);
		
		// CenterCrop runs before RoundedCorners, so the 5dp corners are cut on the cropped bounds.
		// One default image covers three cases: the placeholder while loading, the fallback for a
		// null model and the image shown on error.
		requestOptions = new RequestOptions()
				.transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5)))
				.placeholder(R.mipmap.interaction_ad_default_image_text)
				.fallback(R.mipmap.interaction_ad_default_image_text)
				.error(R.mipmap.interaction_ad_default_image_text);
	}
	
	public void loadAdImage(@NonNull SelfRenderBean mAdBean) {
		String imgurl = mAdBean.getImgUrl();
		if (!TextUtils.isEmpty(imgurl)) {
			// Glide.with throws on a destroyed Activity, so the load is skipped once the hosting
			// Activity is no longer alive. Contexts that are not an Activity load without this
			// check.
			if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
				return;
			}
			Glide.with(getContext()).load(imgurl).apply(requestOptions).into(ivAdSrc);
		}
	}
	
	@Override
	public void parseAd(AdInfo adBenInfo) {
		super.parseAd(adBenInfo);
		
		SelfRenderBean selfRenderBean = adBenInfo.getSelfRenderBean();
		// With a logo bitmap, adSourceIv is shown and the bitmap is loaded into adLogoIv. Without
		// one, adSourceIv is hidden and adlogoParams is built, so this branch is the only place
		// here that sets logo layout params for the registration.
		if (selfRenderBean.getAdLogo() != null) {
			adSourceIv.setVisibility(View.VISIBLE);
			//有广告标识，加载广告标识图片
			Glide.with(getContext()).load(selfRenderBean.getAdLogo()).into(adLogoIv);
		} else {
			adSourceIv.setVisibility(View.GONE);
			//没有广告标识 将广告标识隐藏
			initSourceLogoParams();
		}
		
		// Runs after the badge branch, so the adlogoParams chosen above are the ones passed to
		// registerViewForInteraction.
		bindData(selfRenderBean, adBenInfo);
	}
}
