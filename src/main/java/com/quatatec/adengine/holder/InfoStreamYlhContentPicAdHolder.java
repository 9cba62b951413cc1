/*
 * Binds one native media ad from the ad SDK into a picture-style feed row. setData unwraps the
 * InfoNativeMediaADData, shows the title and loads the ad image through Glide with shared
 * rounded-corner options. It then reports exposure against the NativeAdContainer and sends clicks
 * on that container back to the ad object. The annotated view fields must be filled during
 * construction, because setData reads them without null checks.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.InfoNativeMediaADData;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.libary.utils.DisplayUtil;

/**
 * 广点通-自渲染-信息流图片广告
 */
public class InfoStreamYlhContentPicAdHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source)
    public TextView tvSource;
    @BindView(R2.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R2.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R2.id.fl_native_ad_container)
    public NativeAdContainer nativeAdContainer;
    @BindView(R2.id.iv_big_img)
    public ImageView ivBigImg;

    /**
     * Field initializers run after super(itemView) returns, so itemView is already set here. The
     * options center-crop the image and round it by 5 dp, and they use the same default big
     * picture as placeholder, null-model fallback and error image.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);

    public InfoStreamYlhContentPicAdHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoNativeMediaADData nativeMediaADDataConfigBean) {
        // If either the wrapper or the wrapped ad is null, the row stays exactly as it was, with
        // no exposure reported and no click handler registered.
        if (nativeMediaADDataConfigBean==null)return;
        NativeMediaADData nativeADDataRef = nativeMediaADDataConfigBean.getNativeMediaADData();
        if (nativeADDataRef == null)return;
        // An empty title leaves whatever text the TextView already holds, for example from an
        // earlier bind of a recycled holder.
        if (!TextUtils.isEmpty(nativeADDataRef.getTitle())) {
            tvTitle.setText(nativeADDataRef.getTitle());
        }
        String imageUrl = YouLiangHuiHelp.getImageUrl(nativeADDataRef);
        if (!TextUtils.isEmpty(imageUrl)) {
            // thumbnail(0.1f) shows a tenth-size copy first while the full image cross-fades in.
            // An empty URL skips Glide and shows the default picture directly.
            Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(ivBigImg);
        } else {
            ivBigImg.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }
        // Exposure is reported on every call that gets this far, and the click handler is replaced
        // each time, so the row always forwards clicks to the ad bound last.
        nativeADDataRef.onExposured(nativeAdContainer);
        nativeAdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeADDataRef.onClicked(view);
            }
        });
    }

}
