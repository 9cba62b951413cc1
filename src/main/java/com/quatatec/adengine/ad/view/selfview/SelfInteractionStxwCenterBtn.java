/*
 * Renders a company-owned interstitial with a centred image, a title, a description, a close icon
 * and one long action button. The constructor sets up image options with a rounded transform, and
 * initView binds the views. bindData fills the text, attaches close and click handling through the
 * base class helpers, loads the first image and sizes it to the screen. The icon and logo views
 * are hidden on every bind.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agile.frame.utils.DeviceUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.lorvivia.sdk.ad.entity.StatisticEvent;

import java.util.List;

/**
 * Description：插屏中间样式 长按钮
 */
public class SelfInteractionStxwCenterBtn extends BaseSelfAdView {
    public final static String TAG = "InteractionCsjStxwHolder";

    public RequestManager mRequestManager;
    public StatisticEvent statisticEvent;
    public TextView btnLook, tvTitle, tvAdDes;
    public NativeAdContainer flNativeAdContainer;
    public ImageView ivCloseInteraction, ivAdSrc, ivAdLogo, ivAdIcon;
    public TextView ivAdLogoTips;
    public List<View> clickViewList, creativeViewList;
    public LinearLayout llNativeAdRoot;


    public SelfInteractionStxwCenterBtn(Context context) {
        super(context);
        // The radius comes from a dimension resource and is applied through the custom transform.
        // Placeholder, fallback and error all use one rounded default image.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext
                , mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_round)
                .fallback(R.mipmap.interaction_ad_default_image_round)
                .error(R.mipmap.interaction_ad_default_image_round)
                .transforms(roundedCornersTransform);
    }

    @Override
    public void bindData(List<String> imageUrls, String title, String desc, String linkUrl, int interactionType) {
        ivAdIcon.setVisibility(View.GONE);
        ivAdLogo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            // Runs after the title step, so the description fills the title only when no title was
            // set now and the title view holds no earlier non-blank text.
            if (TextUtils.isEmpty(tvTitle.getText().toString().trim())) { // 如果没有标题 则显示内容
                tvTitle.setText(desc);
            }
            tvAdDes.setText(desc);
        }
        setAdCloseListener(ivCloseInteraction);
        // Only the button is wired for clicks, with the title, link and interaction type passed to
        // the base helper. setBtnStatus later sets up the button from the same interaction type.
        setAdClickListener(btnLook, title, linkUrl, interactionType);
        // Expects at least one URL, because get(0) throws on an empty list. The image is loaded
        // with the application context.
        loadAdImage(mContext.getApplicationContext(), ivAdSrc, imageUrls.get(0));
        setImageLayoutParams(ivAdSrc);
        setBtnStatus(btnLook, interactionType);
    }

    public void setImageLayoutParams(ImageView ivAdSrc) {
        // The cast requires the image's layout params to be FrameLayout ones, which means its
        // parent must be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAdSrc.getLayoutParams();
        // Width is the screen width less 74 dp, and height is width over 1.78. On a 1080 px screen
        // at density 3, that is 1080 − 222 = 858 and (int)(858 / 1.78) = 482.
        layoutParams.width = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 74));
        float ratio = 1.78f;
        layoutParams.height = (int) (layoutParams.width / ratio);
        ivAdSrc.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivAdSrc.setLayoutParams(layoutParams);
    }


    @Override
    public int getLayoutId() {
        return R.layout.chj_interaction_stxw_center;
    }


    @Override
    public void initView() {
        llNativeAdRoot = findViewById(R.id.ll_native_ad_root);
        tvTitle = findViewById(R.id.tv_title);
        ivCloseInteraction = findViewById(R.id.iv_close_interaction);
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
        ivAdSrc = findViewById(R.id.iv_ad_src);
        ivAdLogo = findViewById(R.id.iv_ad_logo);
        ivAdLogoTips = findViewById(R.id.iv_ad_logo_tips);
        ivAdIcon = findViewById(R.id.iv_ad_icon);
        tvAdDes = findViewById(R.id.tv_ad_des);
        // The button is looked up as a Button but kept in a TextView field, which is enough for
        // the text and click calls made on it.
        btnLook = (Button) findViewById(R.id.btn_look);
    }


}
