/*
 * Besides the first fill in setData, updateCreativeContent runs again on every status change the
 * ad reports, and updateAdAction is there for subclasses to turn the ad's app status into button
 * text. Close and click events reach the caller only through mInteractionAdListener, while
 * exposure and error events are ignored. ivAdSrc always joins the subclass's click views before
 * binding.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.libary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the Youlianghui (ylh) interaction-ad holders: binds the layout, binds the ad to its
 * container with the click views and the ad mark's place, fills the picture and the action text
 * and wires the close button. The subclass's overrides run from this constructor, in the order
 * below.
 */
public abstract class CommonInteractionYlhHolder {
    @BindView(R.id.fl_native_ad_container)
    public NativeAdContainer flNativeAdContainer;
    @BindView(R.id.iv_ad_src)
    public ImageView ivAdSrc;
    @BindView(R.id.iv_close_interaction)
    public ImageView ivCloseInteraction;

    public Activity mActivity;
    public RequestOptions requestOptions;
    /**
     * Built before setData because bindAdToView takes it to place the ad mark.
     */
    public FrameLayout.LayoutParams adlogoParams;
    public List<View> clickViewList = new ArrayList<>();
    public String currentPage;
    public String adId;
    public String adTitle;
    public InteractionAdListener mInteractionAdListener;

    public CommonInteractionYlhHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull NativeUnifiedADData adItem,
                                      @NonNull String currentPage, @NonNull String adId, @NonNull String adTitle) {
        this.mActivity = activity;
        this.currentPage = currentPage;
        this.adId = adId;
        this.adTitle = adTitle;
        ButterKnife.bind(this, itemView);
        // These steps run inside the base constructor, before the subclass's field initializers,
        // so its overrides may use only the fields set above.
        initAdlogoParams(activity);
        initRequestOption();
        appendClickableViews();
        setData(adItem);
    }

    /** The ad mark: 26 by 10 dp in the container's bottom-right corner. */
    public void initAdlogoParams(Context context) {
        adlogoParams = new FrameLayout.LayoutParams(DisplayUtil.dp2px(context, 26f), DisplayUtil.dp2px(context, 10f));
        adlogoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    }

    public void initRequestOption() {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);
    }

    public abstract void appendClickableViews();

    public abstract void updateCreativeContent(NativeUnifiedADData ylhAd);

    public void loadAdImage(@NonNull NativeUnifiedADData ylhAd) {
        // The URL comes from YouLiangHuiHelp; an empty result loads nothing, and ivAdSrc keeps the
        // layout's image.
        String imgUrl = YouLiangHuiHelp.getImageUrl(ylhAd);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mActivity).load(imgUrl).apply(requestOptions).into(ivAdSrc);
        }
    }

    public void setData(@NonNull NativeUnifiedADData adItem) {
        // ivAdSrc joins the subclass's click views before the list is handed to bindAdToView.
        clickViewList.add(ivAdSrc);
        adItem.bindAdToView(mActivity, flNativeAdContainer, adlogoParams, clickViewList);
        loadAdImage(adItem);
        // This is the first fill; onADStatusChanged below calls it again on later changes.
        updateCreativeContent(adItem);
        ivCloseInteraction.setOnClickListener(v -> {
            if (mInteractionAdListener != null) {
                mInteractionAdListener.onAdClose();
            }
        });
        adItem.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
            }

            @Override
            public void onADClicked() {
                if (mInteractionAdListener != null) {
                    mInteractionAdListener.onAdClicked();
                }
            }

            @Override
            public void onADError(AdError error) {
            }

            @Override
            public void onADStatusChanged() {
                // Re-running updateCreativeContent on each status change lets text that depends on
                // getAppStatus follow the new state.
                updateCreativeContent(adItem);
            }
        });
    }

    /** The action text by the ad's kind and its app's state. */
    public void updateAdAction(TextView button, NativeUnifiedADData ad) {
        // An ad that isn't an app ad always gets the details text, whatever its status.
        if (!ad.isAppAd()) {
            button.setText("查看详情");
            return;
        }
        // Statuses 0, 4 and 16 share the download text. For example, an app ad with status 2 gets
        // the update text, and any unlisted status, such as 32, falls back to the details text.
        switch (ad.getAppStatus()) {
            case 1:
                button.setText("立即启动");
                break;
            case 2:
                button.setText("立即更新");
                break;
            case 8:
                button.setText("立即安装");
                break;
            case 0:
            case 4:
            case 16:
                button.setText("立即下载");
                break;
            default:
                button.setText("查看详情");
        }
    }

    /**
     * The listener is read only when close or click events fire, so setting it after construction
     * still catches every later event; until it is set, events are dropped.
     */
    public void setInteractionAdListener(InteractionAdListener listener) {
        this.mInteractionAdListener = listener;
    }
}
