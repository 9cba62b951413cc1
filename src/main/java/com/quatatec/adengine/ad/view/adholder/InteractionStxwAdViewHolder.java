/*
 * Drives an interstitial ad view built from an inflated content view. The constructor finds the
 * child views, registers the clickable ones, sets a view-count label, prepares an image request
 * rounded on top, and clips the container to 12dp rounded corners. bindData fills the text, loads
 * the main image and an optional icon, sizes the container to the screen width minus 74dp, and
 * resets to a visible close button. startCountDown then decides whether the close button waits
 * behind a three-second countdown. mCurCount is shared by the constructor, startCountDown and the
 * timer callbacks, so call bindData before startCountDown.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.helps.OutlineProvider;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;

/**
 * Description:自有插屏broad样式
 */

public class InteractionStxwAdViewHolder extends BaseAdViewHolder {

    public ImageView ivCloseInteraction;
    public TextView tvCountDown;
    public ImageView ivAdSrc;
    public ImageView ivAdLogo;
    public TextView tvTitle;
    public ImageView ivAdIcon;
    public TextView tvAdDes;
    public TextView btnLook;

    public TextView tvViewcount;
    public LinearLayout llNativeAdRoot;
    public FrameLayout flNativeAdContainer;
    public TextView ivAdLogoTips;
    public int[] iconArray = new int[]{R.mipmap.interaction_close, R.mipmap.interaction_close, R.mipmap.interaction_close};

    public RequestOptions requestOptions;

    public InteractionStxwAdViewHolder(Context context, View adContentView, AdInfo mAdInfo) {
        // This base constructor takes no root view, so every child is looked up here from
        // adContentView.
        super(context, mAdInfo);
        mCurCount = 3;

        ivCloseInteraction = adContentView.findViewById(R.id.iv_close_interaction);
        tvCountDown = adContentView.findViewById(R.id.tv_count_down);
        ivAdSrc = adContentView.findViewById(R.id.iv_ad_src);
        ivAdLogo = adContentView.findViewById(R.id.iv_ad_logo);
        tvTitle = adContentView.findViewById(R.id.tv_title);
        ivAdIcon = adContentView.findViewById(R.id.iv_ad_icon);
        tvAdDes = adContentView.findViewById(R.id.tv_ad_des);
        btnLook = adContentView.findViewById(R.id.btn_look);
        tvViewcount = adContentView.findViewById(R.id.tv_view_count);
        flNativeAdContainer = adContentView.findViewById(R.id.fl_native_ad_container);
        // Registration runs after the lookups so the found views go into the list; an id missing
        // from the layout adds a null entry, since findViewById returns null.
        setClickViewList(adContentView);

        if (tvViewcount != null) {
            tvViewcount.setText(com.quatatec.adengine.utils.num.NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }
        CenterCrop centerCrop = new CenterCrop();
        // 12dp radius with only the first two corner flags set; it matches the 12dp outline clip
        // applied to the container below.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtils.dpToPx(mContext, 12.0F));
        transform.setNeedCorner(true, true, false, false);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.ad_interaction_img_bg)
                .fallback(R.drawable.ad_interaction_img_bg)
                .error(R.drawable.ad_interaction_img_bg).transform(centerCrop, transform);

        // Outline clipping is applied only on API levels above LOLLIPOP (21); on 21 and below the
        // container stays unclipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            flNativeAdContainer.setOutlineProvider(new OutlineProvider(DensityUtils.dpToPxInt(mContext, 12.0F), 0));
            flNativeAdContainer.setClipToOutline(true);
        }
    }

    /**
     * Adds the title, description, button, view count and main image to the inherited
     * clickViewList, with the whole content view last.
     */
    private void setClickViewList(View adContentView) {
        clickViewList.add(tvTitle);
        clickViewList.add(tvAdDes);
        clickViewList.add(btnLook);
        clickViewList.add(tvViewcount);
        clickViewList.add(ivAdSrc);
        clickViewList.add(adContentView);
    }


    public void bindData(String mImgOne, String iconUrl, String mTitle, String mCreativeName) {
        if (tvTitle != null) {
            tvTitle.setText(mTitle);
        }
        if (tvAdDes != null) {
            tvAdDes.setText(mCreativeName);
        }

        if (ivAdSrc != null) {
            // Loading with the application context ties the Glide request to the app's lifetime
            // rather than to this holder's context.
            GlideUtil.loadAdImage(mContext.getApplicationContext(), ivAdSrc, mImgOne, requestOptions);
            setOneImageLayoutParams178ForNormal(ivAdSrc, DensityUtils.dpToPxInt(mContext, 74.0F));
        }
        if (flNativeAdContainer != null) {
            ViewGroup.MarginLayoutParams imgLayoutParams = (ViewGroup.MarginLayoutParams) flNativeAdContainer.getLayoutParams();
            // Width is the screen width minus 74dp. For example, a 1080px screen at density 3
            // gives 1080 - 222 = 858px. The image above gets the same 74dp value.
            imgLayoutParams.width = (int) (DeviceUtils.getScreenWidth(mContext) - DensityUtils.dpToPxInt(mContext, 74.0F));
            flNativeAdContainer.setLayoutParams(imgLayoutParams);
        }
        if (ivAdIcon != null) {
            // A null or empty icon URL sets GONE so the icon takes no space; otherwise the icon
            // fades in with 5dp rounded corners.
            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(mContext.getApplicationContext()).load(iconUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dpToPxInt(AppContextHolder.getContext(), 5.0F))))
                        .into(ivAdIcon);
                ivAdIcon.setVisibility(View.VISIBLE);
            } else {
                ivAdIcon.setVisibility(View.GONE);
            }
        }
        if (ivAdLogo != null) {
            int adLogoId = AdLogoHelper.getLogoResourceId(mAdInfo);
            ivAdLogo.setImageResource(adLogoId);
        }
        // Returns to the plain closable state on every bind; startCountDown may switch to the
        // countdown afterwards.
        ivCloseInteraction.setVisibility(View.VISIBLE);
        tvCountDown.setVisibility(View.GONE);
    }


    public ViewGroup getAdContainer() {
        return flNativeAdContainer;
    }


    public TextView getBtnLook() {
        return btnLook;
    }

    public ImageView getIvAdSrc() {
        return ivAdSrc;
    }

    public ImageView getIvCloseInteraction() {
        return ivCloseInteraction;
    }

    public void setCreativeContent(String content) {
        if (btnLook != null) {
            btnLook.setText(content);
        }
    }

    //开始倒计时
    public int mCurCount;

    public void startCountDown() {
        if (ivCloseInteraction == null) {
            return;
        }
        // Only these two position ids get the delayed close button; any other position shows it at
        // once.
        if (TextUtils.equals(mAdInfo.getPosition(), "zhuge_home_insert_221") || TextUtils.equals(mAdInfo.getPosition(), "zhuge_launcher_insert_221")) {
            // 插屏广告展示3秒出现关闭使用跳过
            mCurCount = 3;
            tvCountDown.setVisibility(View.VISIBLE);
            ivCloseInteraction.setVisibility(View.GONE);
            // 3300ms total with 1000ms ticks: CountDownTimer ticks at start and about every second
            // after, at roughly 3300, 2300 and 1300ms left. That shows 3, 2 and 1, and the 300ms
            // that remain run out before onFinish.
            new CountDownTimer(3300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The range check stops 0 or negative values from showing if an extra tick
                    // arrives; the decrement still runs on every tick.
                    if (mCurCount >= 1 && mCurCount <= 3) {
                        tvCountDown.setText("" + mCurCount);
                    }
                    mCurCount--;
                }

                @Override
                public void onFinish() {
                    // When the timer ends, the countdown label is swapped back for the close
                    // button, the same end state as the non-countdown branch.
                    tvCountDown.setVisibility(View.GONE);
                    ivCloseInteraction.setVisibility(View.VISIBLE);
                }
            }.start();
        } else {
            tvCountDown.setVisibility(View.GONE);
            ivCloseInteraction.setVisibility(View.VISIBLE);
        }

    }
}
