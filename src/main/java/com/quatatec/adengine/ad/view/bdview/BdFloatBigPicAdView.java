/*
 * Shows a Baidu native ad as a floating big-picture card. initView looks up the card's child
 * views. bindData, reached through parseAd, fills the title, description, main image, Baidu logo
 * and icon through the AQuery built in the constructor. It then makes the root layout clickable,
 * records the SDK impression on it and reports exposure last.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.DisplayUtil;

/**
 * 百度----首页浮层大图广告
 *
 */

public class BdFloatBigPicAdView extends BdAdView {

    /**
     * Built on this view in the constructor, so each id() lookup in bindData searches this view's
     * children.
     */
    public AQuery aQuery = null;
    public TextView adTitleTv;
    public TextView adDescTv;
    public ImageView adIconIv;
    public ImageView adLogoIv;
    public ImageView adImageIv;
    public LinearLayout rootView;

    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5)));

    public BdFloatBigPicAdView(Context context) {
        super(context);
        aQuery = new AQuery(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_badidu_bigpic_adview;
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
        adIconIv = findViewById(R.id.ad_icon_iv);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
        // bindData attaches the click listener and the impression to rootView, so this lookup must
        // have run before bindData.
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
        // In AQuery's image(url, memCache, fileCache), false and true mean each image skips the
        // memory cache but may use the file cache.
        aQuery.id(R.id.ad_image_iv).image(nrAd.getImageUrl(), false, true);
        aQuery.id(R.id.ad_source_logo_iv).image(nrAd.getBaiduLogoUrl(), false, true);
        aQuery.id(R.id.ad_icon_iv).image(nrAd.getIconUrl(), false, true);

        // A tap on the root layout goes first to the SDK's handleClick and then to adClicked,
        // which runs only when adInfo is non-null.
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

        // The impression and exposure come after all content and the click listener are set.
        nrAd.recordImpression(rootView);
        adExposed(adInfo);

    }

}
