/*
 * Info-stream self ad with two inflated layouts. bindData attaches one of them according to
 * AdsUtils.isUseNewsStyle. It then builds the holder over this view and binds the first image, a
 * description that falls back to the title, and the button label.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.List;

/**
 * 自运营信息流广告，根据样式选择布局
 */
public class SelfInfoStreamZtywAdView extends BaseSelfAdView {

    public View commViewInfostream;
    public View commViewUnInfostream;

    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;

    public SelfInfoStreamZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Both layouts are inflated with this view as parent for their layout params but are not
        // attached, so nothing shows until bindData adds one.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_infostream, this, false);
        commViewUnInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_uninfostream, this, false);
    }

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url,int contentType) {
        // Adding a view that already has a parent throws, so bindData must run at most once per
        // instance. The chosen layout is already a child of this view when the holder receives
        // this view.
        if (AdsUtils.isUseNewsStyle(mAdInfo)) {
            addView(commViewInfostream);
        } else {
            addView(commViewUnInfostream);
        }
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, mAdInfo);
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdCloseView());
        String desc = TextUtils.isEmpty(contentDesc) ? title : contentDesc;
        String img = !AdsUtils.isListNullOrEmpty(imgUrls) ? imgUrls.get(0) : "";
        infoStreamZtywAdViewHolder.bindData(img,desc, title, "");
        setBtnStatus(infoStreamZtywAdViewHolder.getTvCreativeContent(), contentType);
    }
}
