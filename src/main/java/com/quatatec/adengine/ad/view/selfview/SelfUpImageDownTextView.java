/*
 * Shows a first-party ad as an image above a title; the image opens the ad's link. For the
 * "zhuge_home_title" position it shrinks the image to a 22 dp square and hides the title.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.List;

public class SelfUpImageDownTextView extends BaseSelfAdView {


    public ImageView adTopImg;
    public TextView adTopTv;


    /**
     * The views are looked up here; parseAd returns early if either one is missing.
     */
    public SelfUpImageDownTextView(Context context) {
        super(context);
        adTopImg = findViewById(R.id.ad_top_img);
        adTopTv = findViewById(R.id.ad_top_tv);
    }

    @Override
    public void bindData(List<String> imgUrls, String title, String desc, String url, int contentType) {
        // The click listener is attached even when there is no image; the image loads only from
        // the first URL of a non-empty list.
        setAdClickListener(adTopImg, title, url, contentType);
        if (imgUrls != null && imgUrls.size() > 0) {
            GlideUtil.loadAdImage(mContext, adTopImg, imgUrls.get(0), requestOptions);
        }
        adTopTv.setText(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_up_image_down_text_view;
    }


    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        if (adTopImg == null || adTopTv == null) {
            return;
        }
        // The position must match exactly; there it becomes a 22 dp square with no top margin, the
        // title is hidden, and the method returns. Every other position shows the title.
        if (adInfo != null && TextUtils.equals(adInfo.getPosition(), "zhuge_home_title")) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adTopImg.getLayoutParams();
            layoutParams.width = DisplayUtil.dip2px(mContext, 22);
            layoutParams.height = DisplayUtil.dip2px(mContext, 22);
            layoutParams.topMargin = 0;
            adTopImg.setLayoutParams(layoutParams);
            adTopTv.setVisibility(GONE);
            return;
        }
        adTopTv.setVisibility(VISIBLE);
    }
}
