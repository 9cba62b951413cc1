/*
 * Shows a Baidu native ad as a floating card with a browse or download count line. initView looks
 * up the child views. bindData, reached through parseAd, fills the text, logo and icon through
 * AQuery and loads the main image with Glide using the rounded, center-cropped RequestOptions. It
 * then makes the root layout clickable, records the SDK impression and exposure, and writes a
 * count line whose suffix depends on whether the ad downloads an app.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.num.NumUtils;

import java.util.List;

/**
 * 百度----首页浮层自推业务广告
 */

public class BdFloatZtywAdView extends BdAdView {

    /**
     * Built on this view in the constructor, so id() lookups in bindData search this view's
     * children.
     */
    public AQuery aQuery = null;
    public TextView adTitleTv;
    public TextView adDescTv;
    public TextView adBrowseCountTv;
    public ImageView adLogoIv;
    public RelativeLayout rootView;
    public ImageView adImageIv;

    /**
     * Crops to fill, then rounds the corners by 5 dp converted to pixels. The field initializer
     * runs after super(context), so getContext() already has a value here.
     */
    public RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5)));

    public BdFloatZtywAdView(Context context) {
        super(context);
        aQuery = new AQuery(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bd_float_ztyw_adview;
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo, adInfo.getNativeResponse());
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.ad_title_tv);
        adDescTv = findViewById(R.id.ad_desc_tv);
        adBrowseCountTv = findViewById(R.id.ad_browse_count_tv);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
        // bindData uses rootView, adImageIv and adBrowseCountTv directly, so these lookups must
        // run before bindData.
        rootView = findViewById(R.id.ad_rootview);
        adImageIv = findViewById(R.id.ad_image_iv);

    }

    /**
     * Returns silently on a null response or a missing AQuery, before any exposure is reported.
     */
    public void bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return;
        }
        if (aQuery == null) {
            return;
        }
        aQuery.id(R.id.ad_title_tv).text(nrAd.getTitle());
        aQuery.id(R.id.ad_desc_tv).text(nrAd.getDesc());
        // In AQuery's image(url, memCache, fileCache), false and true mean the image skips the
        // memory cache but may use the file cache.
        aQuery.id(R.id.ad_source_logo_iv).image(nrAd.getBaiduLogoUrl(), false, true);
        aQuery.id(R.id.ad_icon_iv).image(nrAd.getIconUrl(), false, true);

        String  imgUrl = nrAd.getImageUrl();
        // With an empty main URL, the loop takes the first non-empty multi-picture entry, e.g.
        // ["", u2] gives u2. If every entry is empty, it ends on the last one. With no list, the
        // main URL is kept.
        if(TextUtils.isEmpty(imgUrl)){
            List<String> multiPicUrls = nrAd.getMultiPicUrls();
            if(!CollectionUtils.isEmpty(multiPicUrls)){
                for(int i=0;i<multiPicUrls.size();i++){
                    imgUrl = multiPicUrls.get(i);
                    if(!TextUtils.isEmpty(imgUrl)){
                        break;
                    }
                }
            }
        }

        // Logs the response's main image URL, not the fallback chosen above.
        Log.d("GeekSdk", "GeekSdk->bindData-ImageUrl: " + nrAd.getImageUrl());

        // Only the main image goes through Glide, with a cross-fade and the rounded crop; the
        // other images go through AQuery above.
        Glide.with(getContext()).load(imgUrl).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(adImageIv);

        // A tap on the root layout goes to the SDK's handleClick and then to adClicked when adInfo
        // is non-null.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nrAd != null) {
                    nrAd.handleClick(v);
                }

                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });

        nrAd.recordImpression(rootView);
        adExposed(adInfo);

        // The count text is the string from NumUtils.getRandowNum(8000, 2000) plus 人下载 (people
        // downloaded) for app-download ads or 人浏览 (people browsed) otherwise, recomputed on each
        // bind.
        String randowNum=NumUtils.getRandowNum(8000,2000);
        if (nrAd.isNeedDownloadApp()) {
            adBrowseCountTv.setText(randowNum + "人下载");
        } else {
            adBrowseCountTv.setText(randowNum + "人浏览");
        }



    }

}
