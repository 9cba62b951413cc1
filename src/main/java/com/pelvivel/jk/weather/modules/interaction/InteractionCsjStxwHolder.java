/*
 * Shows a csj native ad in the stxw layouts. ButterKnife binds a title, description, icon and
 * button, and setData fills them from the TTNativeAd before passing the ad on to the base class.
 * The two append hooks sort the bound views into the base lists for creative clicks and plain
 * clicks, and the title view is put in neither list.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class InteractionCsjStxwHolder extends CommInteractionCsjHolder {


    public static final String TAG = "InteractionCsjStxwHolder";
    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.tv_ad_des)
    public TextView tvAdDes;
    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;

    @BindView(R.id.btn_look)
    public Button btnLook;


    public InteractionCsjStxwHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull TTNativeAd ttNativeAd,
                                    @NonNull String currentPage, @NonNull String adId, @NonNull String adTitle) {
        super(itemView, activity, ttNativeAd, currentPage, adId, adTitle);
        LogUtils.d(TAG, "InteractionCsjStxwHolder->InteractionCsjStxwHolder(): ");
    }

    @Override
    public void appendCreativeViews() {
        // btnLook is the only view this class adds to creativeViewList.
        creativeViewList.add(btnLook);
    }

    @Override
    public void appendClickableViews() {
        clickViewList.add(ivAdIcon);
        clickViewList.add(tvAdDes);
    }

    @Override
    public void setData(@NonNull TTNativeAd data) {
        LogUtils.d(TAG, "InteractionCsjStxwHolder->setData(): ");

        TTImage icon = data.getIcon();
        // The icon is loaded only when it has a non-empty URL, otherwise the view is hidden with
        // GONE so it takes no space. Glide.with(mActivity) ties the request to the activity's
        // lifecycle, and crossFade fades the icon in.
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

        // An empty title or description leaves the text the layout already holds.
        if (!TextUtils.isEmpty(data.getTitle())) {
            tvAdTitle.setText(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getDescription())) {
            tvAdDes.setText(data.getDescription());
        }
        // The base class gets the ad only after this layout's own views are filled.
        super.setData(data);
    }

}
