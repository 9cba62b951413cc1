/*
 * Big-picture info-stream self ad. bindData creates a view holder over this view and routes both
 * its logo and close views to the close listener. It then binds the first image with a description
 * that falls back to the title, and sets the button label.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.List;

/**
 * 描述：自运营大图
 */
public class SelfInfoStreamBigPicAdView extends BaseSelfAdView {

    //大图信息流广告
    public InfoStreamBigPicAdViewHolder mInfoStreamBigPicAdViewHolder;


    public SelfInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_big_pic_infostream;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url,int contentType) {
        // A new holder is made on every bindData call, replacing the previous one.
        mInfoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(), this, mAdInfo);
        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdCloseView());
        // For example, an empty contentDesc with title "Sale" gives desc "Sale". A missing image
        // list becomes an empty string rather than an index error.
        String desc = TextUtils.isEmpty(contentDesc) ? title : contentDesc;
        String img = !AdsUtils.isListNullOrEmpty(imgUrls) ? imgUrls.get(0) : "";
        mInfoStreamBigPicAdViewHolder.bindData(img,desc, title);
        setBtnStatus(mInfoStreamBigPicAdViewHolder.getTvCreativeContent(), contentType);
    }
}
