/*
 * Shows a company-owned single-picture ad whose image box is sized by the ad's position and style.
 * initView works out a height-to-width ratio from dimension resources and the screen width.
 * bindData loads the first image with rounded corners through GlideUtil, then setXYScal gives the
 * RatioImageView a fixed size, a fixed height ratio or drawable-driven sizing. setXYScal reads
 * mAdInfo's position and style, so parseAd must have set mAdInfo in the base class before bindData
 * runs.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.agile.frame.utils.DeviceUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.libary.widget.RatioImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * Description：首页浮动广告(本地)
 * 首页信息流广告（本地）
 */
public class SelfFloatSinglePicAdView extends BaseSelfAdView {

    public static final String TAG = "SelfSinglePicAdView";
    public RatioImageView ivYunying;
    public float ratio;
    public Activity mActivity;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Read during field initialisation, after the base constructor has run. The same radius is
     * used both in requestOptions and in the rounded load in bindData.
     */
    public int imageRoundedCorners = (int) mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner);
    public String style;

    public SelfFloatSinglePicAdView(Context context) {
        super(context);
        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
                .placeholder(R.mipmap.ad_float_push_img)
                .fallback(R.mipmap.ad_float_push_img)
                .error(R.mipmap.ad_float_push_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_float_push_img_layout;
    }

    @Override
    public void initView() {
        super.initView();

        Log.d(TAG, "SelfSinglePicAdView->initView()");
        ivYunying = findViewById(R.id.iv_yunying);
        float height = mContext.getResources().getDimension(R.dimen.float_pure_img_height);
        //算出宽高比例
        float topDistance = mContext.getResources().getDimension(R.dimen.ad_float_push_pure_image_outer_distance);
        float bottomDistance = mContext.getResources().getDimension(R.dimen.ad_float_push_pure_image_outer_distance);
        float width = DeviceUtils.getScreenWidth(getContext()) - topDistance - bottomDistance;
        ratio = height / width;
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        Log.d(TAG, "SelfSinglePicAdView->parseAd()");
        super.parseAd(adInfo);
    }

    @Override
    public void bindData(List<String> imageUrls, String title, String desc, String linkUrl, int interactionType) {
        Log.d(TAG, "SelfSinglePicAdView->bindData()");
        String imageUrl = imageUrls.get(0);
        // An empty first URL leaves both the image and its sizing untouched.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        GlideUtil.loadRoundImage(ivYunying, imageUrl, R.mipmap.ad_float_push_img, R.mipmap.ad_float_push_img, imageRoundedCorners);
        setXYScal(mAdInfo,ivYunying);
    }

    /**
     * Simulates a tap on the whole view and always reports success.
     */
    public boolean clickAd() {
        performClick();
        return true;
    }


    /**
     * Branches are tested in order and the first match wins. The style check comes before
     * zhuge_hometop, so a hometop position with one of the feed styles gets 0.56 instead of the
     * measured ratio. Position is compared by calling equals on it, so a null position throws.
     */
    public void setXYScal(AdInfo adInfo ,RatioImageView adImageView) {
        String adPosition = adInfo.getPosition();
        if (adPosition.equals("zhuge_left_bottom")) {
            int height = DisplayUtil.dip2px(getContext(),53);

            // A fixed size 3.28 times wider than tall: if 53 dp converts to 159 px, the width is
            // (int) 521.52 = 521.
            adImageView.setWidthAndHeight((int) (height * 3.28F), height);
        } else if (adPosition.equals("zhuge_forecast_below")
                || adPosition.equals("zhuge_appback")
                || adPosition.equals("zhuge_lockscreen")) {
            adImageView.setHeightRatio(0.56F);
        } else if (adPosition.equals("zhuge_15detail")
                || adPosition.equals("zhuge_realtime")
                || adPosition.equals("zhuge_24h_below")
                || adPosition.equals("zhuge_home2_float_bottom")) {
            adImageView.setHeightRatio(0.35f);
        } else if (adPosition.equals("zhuge_home_insert")
                ||adPosition.equals("zhuge_launcher_insert")) {
            adImageView.setHeightRatio(1.03f);
        } else if (adPosition.equals("zhuge_start_cold")
                || adPosition.equals("zhuge_start_hot")){
            adImageView.setWidthAndHeight(-1,-1);
        }  else if (adInfo.getAdStyle().equals("feed_self_adaption")
                || adInfo.getAdStyle().equals("feed_pic_left_small_152")
                || adInfo.getAdStyle().equals("feed_pic_big_178")
                || adInfo.getAdStyle().equals("feed_pic_3small_152")
                || adInfo.getAdStyle().equals("feed_video_big_178")) { // 信息流 自适应采用 一种设置
            adImageView.setHeightRatio(0.56F);
        } else if (adPosition.equals("zhuge_hometop")){
            adImageView.setHeightRatio(ratio);
        }  else {
            // Any other position and style falls through to sizing taken from the drawable, with
            // the flags as given.
            adImageView.setIsFitDrawableSizeRatio(false,true);
        }
    }

}
