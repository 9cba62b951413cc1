/*
 * Base view for feed ads delivered as an AdInfoModel, shared by the midas views in this package.
 * Subclasses build their layout, then call setCommMidasAdListener. That method picks the view to
 * register, wraps it in the container a given ad union needs, and calls bindAdToView on the model.
 * The model passed there is kept in mAdInfoModel, so onResume and onDestroy can forward the
 * Activity lifecycle to it.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadbase.model.AdPatternType;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.ad.view.CommAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美数信息流自定义广告位
 */

public class MidasAdView extends CommAdView {

    public Activity mActivity;
    public String style;
    public int orientation = 1;
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public MidasAdView(Context context) {
        super(context);
    }


    public MidasAdView(Context mContext, String style, String ksAppId, String ksAdId) {
        this(mContext, null, style, ksAppId, ksAdId);
    }


    /**
     * When true, setCommMidasAdListener skips moving the model's video view into the layout;
     * setIsVideoView is the only setter shown for it.
     */
    public boolean isVideoView;
    public MidasAdView(Context mContext, Activity mActivity, String style, String ksAppId, String ksAdId){
        super(mContext, style, ksAdId);
        mAdId = ksAdId;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.style = style;
        this.mAppId = ksAppId;
        addView(mAdView);
    }

    /**
     * 设置美数传过来的视频view
     */
    public void setIsVideoView() {
        isVideoView = true;

    }

    public CommAdView mAdView = null;

    public AdInfoModel mAdInfoModel;


    /**
     * Forwards the call only when a model has been bound; before the first setCommMidasAdListener
     * call, only the base class handles the event.
     */
    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        if(mAdInfoModel != null){
            mAdInfoModel.onDestroy();
        }
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        if(mAdInfoModel != null){
            mAdInfoModel.onResume();
        }
    }

    /**
     * 设置美数监听，并把广告绑定到容器
     */
    public void setCommMidasAdListener(ViewGroup adContainer,AdInfoModel model){
        // The latest model replaces any earlier one, so lifecycle calls reach only the last bound
        // ad.
        mAdInfoModel = model;
        List<View> midasAdClickViews = new ArrayList<>();
        // For a "youlianghui" video ad, the video view is detached from any old parent and wrapped
        // in a FrameLayout with 0 by 0 layout params. The wrapper goes inside the container's
        // first child, or inside this view when the container is empty; that first child must be a
        // ViewGroup for the cast.
        if (!isVideoView) {
            switch (model.adPatternType) {
                case VIDEO_TYPE:// 视频
                    if (TextUtils.equals("youlianghui", model.adUnion)) {// 优量汇
                        View videoView = model.videoView;
                        if (videoView != null) {
                            if (videoView.getParent() != null) {
                                ViewGroup parent = (ViewGroup) videoView.getParent();
                                parent.removeView(videoView);
                            }
                            FrameLayout frameLayout = new FrameLayout(mContext);
                            frameLayout.addView(videoView, new FrameLayout.LayoutParams(0, 0));
                            if (adContainer != null) {
                                if (adContainer.getChildCount() > 0) {
                                    ViewGroup contentView = (ViewGroup) adContainer.getChildAt(0);
                                    if (contentView != null) {
                                        contentView.addView(frameLayout);
                                    }
                                } else {
                                    addView(frameLayout);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // 有子view时以第一个子view作为广告内容
        if(adContainer != null && adContainer.getChildCount() > 0){
            // Reassigning adContainer means the later branches, including the plain bindAdToView
            // call, work on that first child, which must itself be a ViewGroup.
            adContainer = (ViewGroup) adContainer.getChildAt(0);
        }
        midasAdClickViews.add(adContainer);
        // adUnion must be non-null here because equals is called on it, unlike the
        // TextUtils.equals check above. For the "youlianghui" and "oppo" unions, the click view is
        // moved into a new platform container that is MATCH_PARENT wide and WRAP_CONTENT high.
        // That container is added back to the old parent at its end. If the click view has no
        // ViewGroup parent, bindAdToView is not called at all.
        if(model.adUnion.equals("youlianghui")) {
			if (midasAdClickViews.get(0).getParent() != null && midasAdClickViews.get(0).getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) midasAdClickViews.get(0).getParent();
				parent.removeView(midasAdClickViews.get(0));
				FrameLayout nativeAdContainer = new NativeAdContainer(midasAdClickViews.get(0).getContext());
				nativeAdContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				nativeAdContainer.addView(midasAdClickViews.get(0));
				parent.addView(nativeAdContainer);
				model.bindAdToView(nativeAdContainer, midasAdClickViews, null);
			}
		}else if (model.adUnion.equals("oppo")) {// oppo广告需要外层套自定义view
			if (midasAdClickViews.get(0).getParent() != null && midasAdClickViews.get(0).getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) midasAdClickViews.get(0).getParent();
				parent.removeView(midasAdClickViews.get(0));
				FrameLayout nativeAdContainer = new NativeAdvanceContainer(midasAdClickViews.get(0).getContext());
				nativeAdContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				nativeAdContainer.addView(midasAdClickViews.get(0));
				parent.addView(nativeAdContainer);
				model.bindAdToView(nativeAdContainer, midasAdClickViews, null);
			}
        }else {
            //注册美数
            model.bindAdToView(adContainer, midasAdClickViews, null);
        }
    }

}
