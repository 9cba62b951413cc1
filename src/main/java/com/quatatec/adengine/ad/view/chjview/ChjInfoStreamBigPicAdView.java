/*
 * Renders a TTFeedAd as a big-picture feed item. setData fills the logo, title, source and first
 * image through Glide, then bindData registers the root layout and image as click views and the
 * creative layout as the call-to-action. bindData then picks the button by interaction type.
 * Clicks, creative clicks and show events are forwarded to adClicked and adExposed with the stored
 * AdInfo. For download ads, a download listener changes the button text as the download state
 * changes, and a weak map keyed by this view marks which listener is current so older ones ignore
 * their callbacks.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

import com.agile.frame.utils.LogUtils;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.libary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ChjInfoStreamBigPicAdView extends CHJAdView {

    public TextView tvTitle;
    public TextView tvSource;
    public ImageView ivBigImg;
    public LinearLayout llItem;
    public RelativeLayout rlCreativeLayout;
    public TextView tvCreativeContent;
    public ImageView adLogoIv;
    public FrameLayout flVideoLayout;
    public AdInfo adInfo;
    /**
     * Holds the most recently bound download listener for this view, so each listener can check
     * whether it is still current; weak keys let an entry be dropped once the view is unreachable.
     */
    public Map<ChjInfoStreamBigPicAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Center-crops, then rounds corners by 5dp, showing the default big-picture image as
     * placeholder, for null URLs and on load errors; getContext works here because field
     * initialisers run after the superclass constructor.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0F)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);


    public ChjInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_csj_big_pic;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSource = findViewById(R.id.tv_source);
        ivBigImg = findViewById(R.id.iv_big_img);
        adLogoIv = findViewById(R.id.big_pic_adlogo);
        llItem = findViewById(R.id.ll_info_stream_root);
        rlCreativeLayout = findViewById(R.id.rl_creative_layout);
        tvCreativeContent = findViewById(R.id.tv_creative_content);
        flVideoLayout = findViewById(R.id.fl_video_layout);
    }

    @Override
    public void parseAd(AdInfo info) {
        super.parseAd(info);

        setData(info.getTtFeedAd());
        // The interaction callbacks read adInfo when they fire, not when they are registered, so
        // they use the value assigned here even though it is set after setData.
        adInfo = info;
    }

    private void bindData(TTFeedAd ad) {
        // The big image and the root layout count as ordinary clicks; rlCreativeLayout is
        // registered separately as the creative area.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(ivBigImg);
        clickViewList.add(llItem);

        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(rlCreativeLayout);

        ad.registerViewForInteraction(llItem, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // An ordinary click is reported only once adInfo has been set.
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (null != ad) {
                    adClicked(adInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    adExposed(adInfo);
                }
            }

        });

        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageOptions avatarOptions = new ImageOptions();
        }

        // Every branch sets the creative layout's visibility, so a reused view never keeps the
        // previous ad's choice; the text is set only for types 5, 3 and 2, while for type 4 the
        // download listener supplies it.
        switch (ad.getInteractionType()) {
            // 拨打电话
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            // 应用下载
            case 4:
                // The Activity is passed to the SDK for app downloads only when this view's
                // context is an Activity.
                if (mContext instanceof Activity) {
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                // Download ads get both the state listener, which sets the button text, and a
                // click handler on the creative layout that changes the download status.
                bindDownloadListener(ad);
                bindDownLoadStatusController(ad);
                break;
            // 查看详情
            case 3:
            case 2:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void bindDownLoadStatusController(TTFeedAd ad) {
        final DownloadStatusController controller = ad.getDownloadStatusController();
        // Set after registerViewForInteraction, this listener changes the download status on each
        // tap and does nothing when the ad has no controller.
        rlCreativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller != null) {
                    controller.changeDownloadStatus();
                    LogUtils.d(TAG, "改变下载状态");
                }
            }
        });
    }

    /**
     * 绑定APP下载监听器
     */
    private void bindDownloadListener(TTFeedAd ad) {
        TTAppDownloadListener listener = new TTAppDownloadListener() {
            // A listener counts as current only while the map still holds it for this view;
            // binding another download ad replaces the entry, and the older listener's callbacks
            // then return early.
            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(ChjInfoStreamBigPicAdView.this) == this;
            }

            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                tvCreativeContent.setText("立即下载");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes,
                                         String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes,
                                         String fileName, String appName) {
                if (!isValid()) {
                    return;
                }

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes,
                                         String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                // A failed download shows the same download prompt as the idle state.
                tvCreativeContent.setText("立即下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName,
                                           String appName) {
                if (!isValid()) {
                    return;
                }
                tvCreativeContent.setText("立即安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                tvCreativeContent.setText("立即打开");
            }


        };
        // The listener is attached to the ad before it is stored in the map, so any callback
        // arriving in between finds a different or missing entry and is ignored.
        ad.setDownloadListener(listener);
        mTTAppDownloadListenerMap.put(ChjInfoStreamBigPicAdView.this, listener);

    }


    public void setData(TTFeedAd ad) {
        // An ad that is null or has no images stops here, so nothing is shown or registered and it
        // gets no click or show tracking.
        if (ad == null || ad.getImageList().size() == 0) {
            return;
        }
        if (ad.getAdLogo() != null) adLogoIv.setImageBitmap(ad.getAdLogo());
        tvTitle.setText(ad.getDescription());

        // The source falls back to the title; if both are empty, the text view keeps its previous
        // value.
        if (!TextUtils.isEmpty(ad.getSource())) {
            tvSource.setText(ad.getSource());
        } else if (!TextUtils.isEmpty(ad.getTitle())) {
            tvSource.setText(ad.getTitle());
        }

        // Only the first image is loaded, and only when it is non-null and valid.
        if (!AdsUtils.isListNullOrEmpty(ad.getImageList())) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                // A context that is an Activity reported as not alive returns here, which also
                // skips bindData, so the ad registers no interactions.
                if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
                    return;
                }
                // The image cross-fades in, and a thumbnail at 10% of full size loads first, with
                // the rounded-crop options applied.
                Glide.with(getContext()).load(image.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(ivBigImg);
            }
        }

        // Interaction binding runs last, only after the null, empty and Activity checks have
        // passed.
        bindData(ad);
    }
}
