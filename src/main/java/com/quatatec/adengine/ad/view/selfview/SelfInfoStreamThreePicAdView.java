/*
 * Three-picture info-stream self ad that binds the whole image list through its holder, with the
 * description falling back to the title.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;

import java.util.List;

/**
 * 描述：自运营三图
 */
public class SelfInfoStreamThreePicAdView extends BaseSelfAdView {

    public InfoStreamThreePicAdViewHolder mThreePicAdViewHolder;

    public SelfInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_three_pic_infostream;

    }

    @Override
    public void initView() {
    }

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url,int contentType) {
        mThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(), this, mAdInfo);
        setOnAdCloseClickListener(mThreePicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(mThreePicAdViewHolder.getAdCloseView());
        // The button label is set before the holder binds texts and images. The logo and close
        // views both act as close buttons.
        setBtnStatus(mThreePicAdViewHolder.getTvCreativeContent(), contentType);
        String desc = TextUtils.isEmpty(contentDesc) ? title : contentDesc;
        mThreePicAdViewHolder.bindData(imgUrls,desc, title);
    }
}
