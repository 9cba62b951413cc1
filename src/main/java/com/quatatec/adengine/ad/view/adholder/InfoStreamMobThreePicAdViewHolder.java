/*
 * Binds a three-picture info-stream ad inside a FrameLayout container. The constructor finds the
 * views, registers the text, image and container views as click targets and sets up center-crop
 * Glide options. bindData sets the title and source, then fills the three image slots from the URL
 * list, reusing the first URL where the list is short. Last it sets the logo from AdLogoHelper.
 * setNewsStyle(boolean) only recolors the source label.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.quatatec.adengine.widget.AdLogoView;

import java.util.List;

public class InfoStreamMobThreePicAdViewHolder extends BaseAdViewHolder {

    public FrameLayout container;
    public TextView tvTitle;
    public TextView tvSource;
    public AdLogoView adLogoView;
    public RatioImageView rivAdImageOne;
    public RatioImageView rivAdImageTwo;
    public RatioImageView rivAdImageThree;
    public RequestOptions requestOptions;
    public TextView tvCreativeContent;
    public ImageView ivClose;
    public InfoStreamMobThreePicAdViewHolder(Context context, View adRoot, AdInfo adInfo) {
        super(context, adInfo);
        container = (FrameLayout) adRoot.findViewById(R.id.fl_native_ad_container);
        tvTitle = (TextView) adRoot.findViewById(R.id.tv_title);
        ivClose = (ImageView) adRoot.findViewById(R.id.iv_close);
        tvSource = (TextView) adRoot.findViewById(R.id.tv_source);
        adLogoView = (AdLogoView) adRoot.findViewById(R.id.ad_logo_view);
        rivAdImageOne = (RatioImageView) adRoot.findViewById(R.id.ril_ad_image_one);
        rivAdImageTwo = (RatioImageView) adRoot.findViewById(R.id.ril_ad_image_two);
        rivAdImageThree = (RatioImageView) adRoot.findViewById(R.id.ril_ad_image_three);
        tvCreativeContent = adRoot.findViewById(R.id.tv_creative_content);

        // These views are added to clickViewList, and adRoot itself is not added here.
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(rivAdImageOne);
        clickViewList.add(rivAdImageTwo);
        clickViewList.add(rivAdImageThree);
        clickViewList.add(tvCreativeContent);
        clickViewList.add(container);
        // The creative-content label is also added to creativeViewList, so it sits in both lists.
        creativeViewList.add(tvCreativeContent);

        RoundedCornersTransform transform = new RoundedCornersTransform(mContext,
                mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner));
        transform.setNeedCorner(false, false, false, false);

        // The image options use the shared defaults plus CenterCrop only.
        requestOptions = ImageUtil.getGlideDefaultRequestOptions()
                .transforms(new CenterCrop());
    }

    @Override
    public void bindData(List<String> imageUrlList, String title, String source) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(source);
        }

        // An empty list loads nothing, and all three images keep their previous content.
        if (!CollectionUtils.isEmpty(imageUrlList)) {
            if (rivAdImageOne != null) {
                GlideUtil.loadAdImage(mContext, rivAdImageOne, imageUrlList.get(0), requestOptions);
            }
            // Missing slots reuse the first URL. With one URL all three images show it. With two
            // URLs the second slot shows URL 1 and the third shows URL 0. URLs after index 2 are
            // ignored.
            if (rivAdImageTwo != null && imageUrlList.size() > 1) {
                GlideUtil.loadAdImage(mContext, rivAdImageTwo, imageUrlList.get(1), requestOptions);
            } else if (rivAdImageTwo != null) {
                GlideUtil.loadAdImage(mContext, rivAdImageTwo, imageUrlList.get(0), requestOptions);
            }
            if (rivAdImageThree != null && imageUrlList.size() > 2) {
                GlideUtil.loadAdImage(mContext, rivAdImageThree, imageUrlList.get(2), requestOptions);
            } else if (rivAdImageThree != null) {
                GlideUtil.loadAdImage(mContext, rivAdImageThree, imageUrlList.get(0), requestOptions);
            }
        }

        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }
    }

    /**
     * Only the source label is recolored: color_999999 when the flag is true, color_666666 when it
     * is false.
     */
    public void setNewsStyle(boolean isNotNewsStyle) {
        if (tvSource != null) {
            tvSource.setTextColor(mContext.getResources().getColor(isNotNewsStyle ? R.color.color_999999 : R.color.color_666666));
        }
    }
    @Override
    public AdLogoView getAdLogoView() {
        return adLogoView;
    }
}
