/*
 * Shows a self-rendered native ad as a card with an icon, image, title, description, action button
 * and close button. parseAd pulls the SelfRenderBean from the AdInfo and hands it to bindData.
 * bindData registers the clickable views with the SDK, loads the images, sets the texts and button
 * label, wires the close button to adClose and shows or hides the logo. initView must run first,
 * because it finds every view and prepares the requestOptions and adlogoParams used in binding.
 * Only SDK clicks are forwarded to the inherited adClicked; the show and error callbacks just call
 * their super methods.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.ylhview.YlhInteractionStxwCenterbBtn;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.libary.utils.DisplayUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.widget.AdLogoImageView;

import java.util.ArrayList;
import java.util.List;

public class MidasInteractionStxiwAdView extends MidasAdView {
	/**
	 * TAG is built from YlhInteractionStxwCenterbBtn's simple name, so log lines from this view
	 * carry that class's name.
	 */
	public static final String TAG = YlhInteractionStxwCenterbBtn.class.getSimpleName();
	public LinearLayout llNativeAdRoot;
	public ImageView ivCloseInteraction;
	public NativeAdContainer flNativeAdContainer;
	public ImageView ivAdIcon;
	public TextView tvAdTitle;
	public TextView tvAdDes;
	public Button btnLook;
	public ImageView ad_source_iv;
	public ImageView ivAdSrc;
	public AdLogoImageView ivAdLogo;
	public RequestOptions requestOptions;
	public FrameLayout.LayoutParams adlogoParams;
	//点击列表
	public List<View> clickViewList;
	
	public MidasInteractionStxiwAdView(Context context) {
		super(context);
	}
	
	public void bindData(@NonNull SelfRenderBean selfRenderBean, AdInfo adBenInfo) {
		
		LogUtils.d(TAG, TAG + "->setData(): ");
		
		// A null bean ends binding before any view is touched, despite the @NonNull mark. This can
		// happen when getSelfRenderBean returns nothing, and the layout then stays as inflated.
		if (selfRenderBean == null) {
			return;
		}
		
		// Five views are handed to the SDK for both view-list arguments; the title view is not
		// among them.
		clickViewList = new ArrayList<>();
		clickViewList.add(ivAdSrc);
		clickViewList.add(flNativeAdContainer);
		clickViewList.add(ivAdIcon);
		clickViewList.add(tvAdDes);
		clickViewList.add(btnLook);
		
		try {
			// A failure during registration is only printed, and the image, texts, button label
			// and close listener below are still bound.
			selfRenderBean.registerViewForInteraction(flNativeAdContainer, clickViewList, clickViewList, adlogoParams, new AbsAdCallBack() {
				@Override
				public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
					super.onAdClicked(adInfo);
					adClicked(adBenInfo);
				}
				
				@Override
				public void onAdError(com.lorvivia.sdk.ad.entity.AdInfo adInfo, int errCode, String message) {
					super.onAdError(adInfo, errCode, message);
				}
				
				@Override
				public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
					super.onAdShow(adInfo);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		loadAdImage(selfRenderBean);
		// Must come after the views exist; it only changes the label for ads that are not of the
		// download type.
		updateAdAction(btnLook, selfRenderBean);
		
		// The icon becomes visible as soon as its asynchronous load starts, and the crossfade
		// softens the swap when the image arrives. With no URL the icon is removed from the
		// layout.
		if (!TextUtils.isEmpty(selfRenderBean.getIconUrl())) {
			Glide.with(mContext).load(selfRenderBean.getIconUrl()).transition(new DrawableTransitionOptions().crossFade()).into(ivAdIcon);
			ivAdIcon.setVisibility(View.VISIBLE);
		} else {
			ivAdIcon.setVisibility(View.GONE);
		}
		
		if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
			tvAdTitle.setText(selfRenderBean.getTitle());
		}
		
		if (!TextUtils.isEmpty(selfRenderBean.getDescription())) {
			tvAdDes.setText(selfRenderBean.getDescription());
		}
		
		// The lambda captures this call's adBenInfo, so each bind replaces the listener with one
		// that closes using the newest AdInfo.
		ivCloseInteraction.setOnClickListener(view -> adClose(adBenInfo));
		
		// INVISIBLE, not GONE, keeps the space of the logo and the source badge, so the rest of
		// the card does not shift when an ad has no logo.
		if (selfRenderBean.getAdLogo() != null) {
			ivAdLogo.setVisibility(View.VISIBLE);
			ad_source_iv.setVisibility(View.VISIBLE);
			ivAdLogo.setImageBitmap(selfRenderBean.getAdLogo());
		} else {
			ivAdLogo.setVisibility(View.INVISIBLE);
			ad_source_iv.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.interaction_midas_stxw2;
	}
	
	@Override
	public void initView() {
		llNativeAdRoot = (LinearLayout) findViewById(R.id.ll_native_ad_root);
		ivCloseInteraction = (ImageView) findViewById(R.id.iv_close_interaction);
		flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
		ivAdIcon = (ImageView) findViewById(R.id.iv_ad_icon);
		tvAdTitle = (TextView) findViewById(R.id.tv_ad_title);
		tvAdDes = (TextView) findViewById(R.id.tv_ad_des);
		ivAdSrc = (ImageView) findViewById(R.id.iv_ad_src);
		ivAdLogo = (AdLogoImageView) findViewById(R.id.iv_ad_logo);
		btnLook = findViewById(R.id.btn_look);
		ad_source_iv = findViewById(R.id.ad_source_iv);
		
		// The corner radius comes from a dimension resource already in pixels; setNeedCorner
		// selects which corners of the main image get rounded.
		RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
		roundedCornersTransform.setNeedCorner(true, true, false, false);
		
		requestOptions = new RequestOptions()
				.placeholder(R.mipmap.interaction_ad_default_image_text)
				.fallback(R.mipmap.interaction_ad_default_image_text)
				.error(R.mipmap.interaction_ad_default_image_text)
				.transform(roundedCornersTransform);
		
		// The SDK logo box is 26x10dp, placed at the top right of the container and pushed down
		// 158dp. If dp2px scales by a density of 3, that gives 78x30px with a 474px top margin.
		final int width = DisplayUtil.dp2px(mContext, 26);
		final int height = DisplayUtil.dp2px(mContext, 10);
		adlogoParams = new FrameLayout.LayoutParams(width, height);
		adlogoParams.gravity = Gravity.RIGHT | Gravity.TOP;
		adlogoParams.topMargin = DisplayUtil.dp2px(mContext, 158);
	}
	
	public void loadAdImage(@NonNull SelfRenderBean mAdBean) {
		String imgUrl = mAdBean.getImgUrl();
		// An empty image URL skips the load entirely, so ivAdSrc keeps whatever it showed before.
		if (!TextUtils.isEmpty(imgUrl)) {
			Glide.with(mContext).load(imgUrl).apply(requestOptions).into(ivAdSrc);
		}
	}
	
	@Override
	public void parseAd(AdInfo adBenInfo) {
		super.parseAd(adBenInfo);
		
		SelfRenderBean selfRenderBean = adBenInfo.getSelfRenderBean();
		bindData(selfRenderBean, adBenInfo);
	}
	
	public void updateAdAction(@NonNull TextView btnAction, SelfRenderBean mSelfRenderBean) {
		// Download-type ads keep the button text from the layout, and every other ad gets the
		// fixed detail label. A null button is skipped despite the @NonNull mark.
		if (btnAction != null && !mSelfRenderBean.isDownloadType()) {
			btnAction.setText("查看详情");
		}
	}
}
