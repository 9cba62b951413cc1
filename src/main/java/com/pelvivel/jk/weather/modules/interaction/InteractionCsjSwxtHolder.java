/*
 * Shows a csj native ad in the swxt layouts. It binds the same four views as the stxw holder,
 * sorts them into the base creative and click lists the same way, and fills them in setData. It
 * also overrides initRequestOption and loadAdImage, so the large image view ivAdSrc gets the first
 * ad image with this class's default image.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.GlideUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class InteractionCsjSwxtHolder extends CommInteractionCsjHolder {

    public static final String TAG = "InteractionCsjStxwHolder";
    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.tv_ad_des)
    public TextView tvAdDes;
    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;

    @BindView(R.id.btn_look)
    public Button btnLook;


    public InteractionCsjSwxtHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull TTNativeAd ttNativeAd,
                                    @NonNull String currentPage, @NonNull String adId, @NonNull String adTitle) {
        super(itemView, activity, ttNativeAd, currentPage, adId, adTitle);
        LogUtils.d(TAG, "InteractionCsjStxwHolder->InteractionCsjStxwHolder(): ");
    }

    @Override
    public void appendCreativeViews() {
        // Only btnLook is a creative view. The icon and description are plain click views, and the
        // title is in neither list.
        creativeViewList.add(btnLook);
    }

    @Override
    public void appendClickableViews() {
        clickViewList.add(ivAdIcon);
        clickViewList.add(tvAdDes);
    }

    /**
     * 1.需要在initRequestOption()方法中指定requestOptions的配置信息
     * 2.loadAdImage方法中该方法实现大图片加载方法
     */
    @Override
    public void initRequestOption() {
        // Unlike the pure image holders, no rounded corner transform is set here. The image_text
        // default serves as placeholder, as null fallback and as error image.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text).
                        fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);
    }
    /**
     * 设置广告配图样式
     */
    @Override
    public void loadAdImage(TTNativeAd data) {
        // Only index 0 of the image list is used, so for a list of two images the second is
        // ignored. Nothing is loaded and ivAdSrc is left as it is when the list is empty, the
        // first entry is null, its URL is empty, or isValid() returns false.
        if (data != null && data.getImageList() != null && !data.getImageList().isEmpty()) {
            TTImage ttImage = data.getImageList().get(0);
            if (ttImage != null && (!TextUtils.isEmpty(ttImage.getImageUrl())) && ttImage.isValid()) {
                //设置大图
                GlideUtil.loadIntoUseFitHeight(mActivity, ttImage.getImageUrl(), ivAdSrc, requestOptions);
            }

        }

    }
    @Override
    public void setData(@NonNull TTNativeAd data) {
        LogUtils.d(TAG, "InteractionCsjStxwHolder->setData(): ");

        TTImage icon = data.getIcon();
        // Same steps as the stxw holder: the icon is hidden with GONE when it is missing, and an
        // empty title or description keeps the layout's text.
        if (icon != null && !TextUtils.isEmpty(icon.getImageUrl())) {
            //设置广告图标
            Glide.with(mActivity)
                    .load(icon.getImageUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(ivAdIcon);
            ivAdIcon.setVisibility(View.VISIBLE);
        } else {
            ivAdIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getTitle())) {
            tvAdTitle.setText(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getDescription())) {
            tvAdDes.setText(data.getDescription());
        }
        super.setData(data);
    }

}
