/*
 * Base class for native ad views backed by the TTNativeAd SDK. parseAd takes the native ad from
 * AdInfo, picks the text and calls the subclass's bindData. Subclasses fill their holders and then
 * call madBindData. That method drops null views, attaches a listener that reports clicks and
 * exposures, and registers the views with the SDK. onResume and onDestroy forward activity
 * lifecycle calls to the self-render model's ad, and setBtnStatus labels a subclass's action
 * button.
 */
package com.quatatec.adengine.ad.view.mview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.mad.msdk.MAdInfoModel;
import com.quatatec.mad.msdk.MAdSDK;
import unnamed.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MadView extends CommAdView {

    public Activity mActivity;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;      //配置信息属性
    public String style;                             //广告样式
    public CommAdView mAdView = null;
    public MadView(Context context, String style, String mAppId, String mAdId) {
        this(context, null,style,mAppId, mAdId);
    }

    public MadView(Context context, Activity mActivity, String style,String mAppId, String mAdId) {
        super(context,style,mAdId);
        this.mAdId = mAdId;
        this.mContext = context;
        this.mActivity = mActivity;
        this.style = style;
        this.mAppId = mAppId;
        LogUtils.d("GeekSdk", "广告样式" + "------->" + "style:" + style);
        addView(mAdView);
    }

    public MadView(Context context) {
        super(context);
    }

    /**
     * parseAd passes the chosen description in the second position and the title in the third.
     */
    public abstract void bindData(TTNativeAd mTTNativeAd, String mTitle, String mDescription, AdInfo mAdInfo);

    /**
     * Returns without registering when the ad is null; null lists become empty and null entries
     * are skipped, so a list of title, null and button registers only title and button.
     */
    public void madBindData(View displayView, List<View> clickViewList,
                               List<View> creativeViewList, TTNativeAd ttNativeAd, TTViewBinder viewBinder) {
        if (ttNativeAd == null) {
            return;
        }
        if (clickViewList == null) {
            clickViewList = new ArrayList<>();
        }
        if (creativeViewList == null) {
            creativeViewList = new ArrayList<>();
        }
        List<View> validClickViews = new ArrayList<>();
        for (int i = 0; i < clickViewList.size(); i++) {
            View view = clickViewList.get(i);
            if (view != null) {
                validClickViews.add(view);
            }
        }

        List<View> validCreativeViews = new ArrayList<>();
        for (int i = 0; i < creativeViewList.size(); i++) {
            View view = creativeViewList.get(i);
            if (view != null) {
                validCreativeViews.add(view);
            }
        }
        // The listener reports each SDK click and exposure for the inherited mAdInfo through
        // adClicked and adExposed.
        ttNativeAd.setTTNativeAdListener(new TTNativeAdListener() {
            @Override
            public void onAdClick() {
                LogUtils.d("MSDK_Ad", "=====M sdk===广告点击了==" + mAdInfo.getPosition());
                adClicked(mAdInfo);
            }

            @Override
            public void onAdShow() {
                LogUtils.d("MSDK_Ad", "=====M sdk===广告  曝光==" + mAdInfo.getPosition());
                adExposed(mAdInfo);
            }
        });
        // displayView is cast to ViewGroup, so callers must pass a container; the subclasses pass
        // their first child.
        ttNativeAd.registerView((ViewGroup) displayView,validClickViews,validCreativeViews,viewBinder);
    }


    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 根据不同广告类型设置对应的底部按钮显示提示
     */
    public void setBtnStatus(TextView view, int interactionType) {
        // Interaction type 4 gets a download label, 5 a call label, and 2 or 3 a view-details
        // label; any other value, such as 1, leaves the button GONE.
        view.setVisibility(VISIBLE);
        switch (interactionType) {
            case 4://下载类广告
                view.setText("立即下载");
                break;
            case 5://直接拨号电话号码
                view.setText("立即拨打");
                break;
            case 2:
            case 3://直接打开网页
                view.setText("查看详情");
                break;
            default:
                view.setVisibility(GONE);
        }
    }

    @Override
    public void parseAd(AdInfo mAdInfo) {
        // The superclass runs first; bindData is skipped when AdInfo or its native ad is null.
        super.parseAd(mAdInfo);
        if (mAdInfo != null) {
            TTNativeAd mMadInfoModel =  mAdInfo.getMPlanNativeAd();
            if (mMadInfoModel != null) {
                String mDescription = mMadInfoModel.getDescription();
                if (TextUtils.isEmpty(mDescription)){
                    mDescription = mMadInfoModel.getTitle();
                }//信息流  没有描述的使用 标题
                // Example: description "" and title "Sale" give bindData(ad, "Sale", "Sale",
                // info).
                bindData(mMadInfoModel, mDescription, mMadInfoModel.getTitle(), mAdInfo);
            }
        }
    }
    @Override
    public void onResume(Activity mActivity) {
        super.onResume(mActivity);
        if (mAdInfo == null) {
            return;
        }
        // Nothing is resumed when there is no AdInfo, self-render model or ad.
        MAdInfoModel model = mAdInfo.getMadSelfRenderBean();
        if(model!=null){
        TTNativeAd ad = model.ttNativeAd;
            if (ad != null){
                ad.resume();
            }
        }
    }

    @Override
    public void onDestroy(Activity mContext) {
        super.onDestroy(mContext);
        if(mAdInfo!=null){
            MAdInfoModel model = mAdInfo.getMadSelfRenderBean();
            if(model!=null){
                // The config callback is unregistered before the ad is destroyed; a missing model
                // skips both steps.
                MAdSDK.unregisterConfigCallback(model.mSettingConfigCallback);
            TTNativeAd ad = model.ttNativeAd;
                if (ad != null){
                    ad.destroy();
                }
            }
        }
    }
}
