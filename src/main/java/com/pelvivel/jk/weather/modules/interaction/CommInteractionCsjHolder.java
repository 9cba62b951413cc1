/*
 * Clicks and the close button reach the caller only through mInteractionAdListener, which can be
 * set only after construction and is read when each event fires. ivAdSrc always joins whatever
 * click views the subclass added, and both lists go to the SDK in one registration.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the Pangle (csj) interaction-ad holders: binds the layout, fills the picture, the
 * ad mark and the close button, and registers the ad's click views with the SDK. The subclass's
 * overrides run from this constructor, in the order below.
 */
public abstract class CommInteractionCsjHolder {
    @BindView(R.id.ll_native_ad_root)
    public LinearLayout llNativeAdRoot;
    @BindView(R.id.iv_ad_src)
    public ImageView ivAdSrc;
    @BindView(R.id.iv_ad_logo)
    public ImageView ivAdLogo;
    @BindView(R.id.iv_close_interaction)
    public ImageView ivCloseInteraction;

    public Activity mActivity;
    public RequestOptions requestOptions;
    /**
     * Filled by the subclass hooks before setData passes both lists to registerViewForInteraction.
     */
    public List<View> creativeViewList = new ArrayList<>();
    public List<View> clickViewList = new ArrayList<>();
    public String currentPage;
    public String adId;
    public String adTitle;
    public InteractionAdListener mInteractionAdListener;

    public CommInteractionCsjHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull TTNativeAd ttNativeAd,
                                    @NonNull String currentPage, @NonNull String adId, @NonNull String adTitle) {
        this.mActivity = activity;
        this.currentPage = currentPage;
        this.adId = adId;
        this.adTitle = adTitle;
        // Binding must come first, since every later step reads the bound views, which are null
        // until here.
        ButterKnife.bind(this, itemView);
        // The options are built before setData, whose loadAdImage applies them.
        initRequestOption();
        // These abstract hooks run inside the base constructor, before the subclass's own field
        // initializers and constructor body, so they can rely only on fields set above.
        appendCreativeViews();
        appendClickableViews();
        setData(ttNativeAd);
    }

    public void initRequestOption() {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);
    }

    public abstract void appendCreativeViews();

    public abstract void appendClickableViews();

    /** The ad's first picture, when it has a valid one. */
    public void loadAdImage(TTNativeAd data) {
        // A null or empty list leaves ivAdSrc with whatever the layout gave it; only index 0 is
        // ever loaded.
        if (data.getImageList() == null || data.getImageList().isEmpty()) {
            return;
        }
        TTImage image = data.getImageList().get(0);
        // The picture loads only with a non-empty URL and isValid true; the default image shows
        // while it loads and if the load fails.
        if (image != null && !TextUtils.isEmpty(image.getImageUrl()) && image.isValid()) {
            Glide.with(mActivity).load(image.getImageUrl()).apply(requestOptions).into(ivAdSrc);
        }
    }

    public void setData(@NonNull TTNativeAd data) {
        loadAdImage(data);
        Bitmap logo = data.getAdLogo();
        if (logo != null) {
            ivAdLogo.setImageBitmap(logo);
        }
        ivCloseInteraction.setOnClickListener(v -> {
            if (mInteractionAdListener != null) {
                mInteractionAdListener.onAdClose();
            }
        });
        // ivAdSrc is appended after the subclass's click views, so it is always clickable, and
        // each setData call adds it once more.
        clickViewList.add(ivAdSrc);
        data.registerViewForInteraction(llNativeAdRoot, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (mInteractionAdListener != null) {
                    mInteractionAdListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // A creative click is reported exactly like a plain click, so listeners can't tell
                // the two apart.
                onAdClicked(view, ad);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
    }

    /**
     * This can be called only once the constructor has returned; events arriving earlier find null
     * and are dropped by the checks.
     */
    public void setInteractionAdListener(InteractionAdListener listener) {
        this.mInteractionAdListener = listener;
    }
}
