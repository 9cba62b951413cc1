/*
 * Shows one native ad as a small card with a title, a description, a rounded image and a
 * viewer-count line. parseAd stores the AdInfo and passes its native ad data to setData. setData
 * calls setDataCommon, which fills the texts, binds the ad to the container with a logo placement
 * and a list of clickable views, and registers the event listener. setData then loads the image
 * with Glide, or shows a default drawable when there is no URL. The exposure and click callbacks
 * report through adExposed and adClicked using the adInfo field, which parseAd sets before setData
 * runs.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.quatatec.adengine.utils.num.NumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 自渲染
 */
public class YlhFloatZtywAdView extends YlhAdView {

    /**
     * These view fields stay null until initView looks them up in the inflated layout, and
     * setDataCommon dereferences them without checks.
     */
    public TextView adTitleTv;
    public TextView adDescTv;
    public TextView adBrowseCountTv;
    public ImageView adImageIv;
    public NativeAdContainer rootView; // 广告容器
    /**
     * Rebuilt on every setDataCommon call and passed to bindAdToView as the views whose taps count
     * as ad clicks.
     */
    public List<View> clickableViews;
    /**
     * Set by parseAd so that the SDK's exposure and click callbacks can report against the current
     * ad.
     */
    public AdInfo adInfo;

    /**
     * Center-crops, then rounds the corners with a 5dp radius converted to pixels. getContext()
     * works here because field initializers run after super(context) returns.
     */
    public RequestOptions requestOptions = ImageUtil.getGlideDefaultRequestOptions()
            .transform(new CenterCrop(),new RoundedCorners(DisplayUtil.dp2px(getContext(),5f)));


    public YlhFloatZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ylh_float_ltyw_adview;
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.ad_title_tv);
        adDescTv = findViewById(R.id.ad_desc_tv);
        adBrowseCountTv = findViewById(R.id.ad_browse_count_tv);
        adImageIv = findViewById(R.id.ad_image_iv);
        rootView = findViewById(R.id.ad_navive_container);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        // If the AdInfo holds no native data, setData returns at once and the views keep whatever
        // the layout or an earlier bind left in them.
        setData(adInfo.getNativeUnifiedADData());
    }


    /**
     * 设置广告的各种事件监听，如点击/曝光等回调。
     */
    public void setAdListener(NativeUnifiedADData data){
        // Only exposure and click are forwarded; error and status-change callbacks do nothing.
        // Each forwarding callback is skipped if adInfo is null.
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (adInfo != null)
                    adExposed(adInfo);
            }

            @Override
            public void onADClicked() {
                if (adInfo != null)
                    adClicked(adInfo);
            }

            @Override
            public void onADError(AdError error) {

            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }

    public void setData(NativeUnifiedADData data){
        if (data == null){
            return;
        }
        // Texts, ad binding and listener setup happen before the image branch, so the ad stays
        // bound and clickable even when the image load is skipped below.
        setDataCommon(data);

        String imgUrl = YouLiangHuiHelp.getImageUrl(data);

        if (!TextUtils.isEmpty(imgUrl))
        {
            // Glide.with throws for a destroyed Activity, so in that case the load is skipped and
            // the image view keeps its previous content.
            if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())){
                return;
            }

            // thumbnail(0.1f) first shows a tenth-size version, then the full image cross-fades in
            // with the shared rounded-corner options.
            Glide.with(getContext())
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(adImageIv);
        }else
        {
            adImageIv.setImageResource(R.drawable.bg_img_default_fillet_8);
        }
    }


    public void setDataCommon(NativeUnifiedADData data) {

        if (data == null){
            return;
        }
        if (data == null) {
            return;
        }

        // An empty or null title hides the view instead of leaving stale text. The description
        // below follows the same rule.
        if (!TextUtils.isEmpty(data.getTitle())){
            adTitleTv.setVisibility(View.VISIBLE);
            adTitleTv.setText(data.getTitle());
        }else{
            adTitleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getDesc())){
            adDescTv.setVisibility(View.VISIBLE);
            adDescTv.setText(data.getDesc());
        }else {
            adDescTv.setVisibility(View.GONE);
        }

        // A new list on each call keeps repeated binds from piling up duplicate entries.
        clickableViews = new ArrayList<>();
        clickableViews.add(rootView);
        clickableViews.add(adImageIv);
        clickableViews.add(adTitleTv);
        clickableViews.add(adDescTv);

        /**
         *
         调用绑定方法。
         */
        data.bindAdToView(mContext, rootView, getLayoutParamsForLogo(), clickableViews);
        // Builds the browse-count text from getDownloadCount. A count of 0 or less uses
        // NumUtils.getRandowNum(8000, 2000). A count of 3500 is shown as is. A count of 25000
        // becomes 25000 / 10000 = 2 by integer division, giving "2w+" with the suffix.
        String downloadCount;
        if (data.getDownloadCount() <= 0) {
            downloadCount = NumUtils.getRandowNum(8000, 2000) + "人浏览";
        } else if (0L < data.getDownloadCount() && data.getDownloadCount() < 10000L) {
            downloadCount = (data.getDownloadCount()) + "人浏览";
        } else {
            downloadCount = (data.getDownloadCount() / 10000L) + "w+人浏览";
        }
        adBrowseCountTv.setText(downloadCount);
        setAdListener(data);
    }

    /**
     * 设置广告的Logo位置信息。
     * @return FrameLayout.LayoutParams
     */
    private FrameLayout.LayoutParams getLayoutParamsForLogo() {
        // The logo box is 30dp by 12dp, anchored to the bottom with an 8dp bottom margin.
        int defaultSize = DisplayUtil.dp2px(mContext,30f); // 广点通Logo宽度
        int defaultLogoHeight = DisplayUtil.dp2px(mContext,12f); // logo高度
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(defaultSize, defaultLogoHeight);
        lp.gravity = Gravity.BOTTOM;;// 设置gravity属性确定显示位置
        lp.bottomMargin = DisplayUtil.dp2px(mContext,8f) ;

        // The left margin is this dimension minus the logo width, so the logo's right edge sits at
        // that offset. If the dimension resolves to 98dp, the margin is 68dp. The float is
        // truncated by the int cast.
        float paddingR = getContext().getResources().getDimension(R.dimen.common_ad_img_width_98dp);
        lp.leftMargin = (int) (paddingR - (defaultSize));
        return lp;
    }
}
