/*
 * Shows one feed ad from an AdInfo in a big-picture layout that can also host the SDK's video
 * view. initView caches the child views, and parseAd passes the feed ad to setData. setData fills
 * the logo, title and source, then calls bindData, which registers the click areas and sets up the
 * creative button according to the ad's interaction type. Last, setData mounts the SDK-supplied ad
 * view in the video container. For download ads, a listener relabels the button as the download
 * moves along, and a weak map keyed by this view keeps only the newest listener active.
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

import com.agile.frame.utils.LogUtils;
import com.androidquery.callback.ImageOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.libary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ChjInfoStreamVideoAdView extends CHJAdView {
    public TextView tvTitle ;
    public TextView tvSource;
    public ImageView ivBigImg;
    public ImageView adLogoIv;
    public LinearLayout llItem;
    public FrameLayout flVideoLayout;
    public RelativeLayout rlCreativeLayout;
    public TextView tvCreativeContent;
    public AdInfo adInfo;
    /**
     * Weak keys let an entry go once this view is no longer strongly reachable; at most one
     * listener is stored per view, and each bindDownloadListener call replaces the previous one.
     */
    public Map<ChjInfoStreamVideoAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Built during field initialisation, after the View constructor has set the context, so
     * getContext() can supply the density used to turn 5dp into pixels for the rounded corners
     * applied after the center crop.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0f)));

    public ChjInfoStreamVideoAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_csj_big_pic;
    }

    @Override
    public void initView() {
        // findViewById returns null for any id missing from the inflated layout, which is why
        // flVideoLayout is null-checked before use in setData.
        tvTitle = findViewById(R.id.tv_title);
        tvSource = findViewById(R.id.tv_source);
        ivBigImg = findViewById(R.id.iv_big_img);
        adLogoIv=findViewById(R.id.big_pic_adlogo);
        llItem = findViewById(R.id.ll_info_stream_root);
        rlCreativeLayout = findViewById(R.id.rl_creative_layout);
        tvCreativeContent = findViewById(R.id.tv_creative_content);
        flVideoLayout = findViewById(R.id.fl_video_layout);
    }

    @Override
    public void parseAd(AdInfo bean) {
        super.parseAd(bean);
        // If the AdInfo carries no feed ad, setData returns at once and the views keep whatever
        // they showed before.
        setData(bean.getTtFeedAd());
        // Stored after setData has run; the interaction callbacks registered in bindData read this
        // field when they fire, not when they are registered, so clicks and exposure reported
        // after parseAd returns see this bean.
        adInfo = bean;
    }

    public void setData(TTFeedAd tfad) {
        if (tfad == null) {
            return;
        }
        if(tfad!=null) {
            // Only ads with at least one image are rendered; with an empty image list nothing is
            // bound, no click areas are registered, and no video view is attached.
            if (tfad.getImageList().size() != 0) {
                if (tfad.getAdLogo() != null) {
                    adLogoIv.setImageBitmap(tfad.getAdLogo());
                }

                // The ad description goes into the title view. The source line prefers getSource
                // and falls back to getTitle; if both are empty, tvSource keeps its earlier text.
                tvTitle.setText(tfad.getDescription());
                if (!TextUtils.isEmpty(tfad.getSource())) {
                    tvSource.setText(tfad.getSource());
                } else if (!TextUtils.isEmpty(tfad.getTitle())) {
                    tvSource.setText(tfad.getTitle());
                }
                bindData(tfad);

                tfad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {

                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {

                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {

                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {

                    }
                });
                if (flVideoLayout != null) {
                    View adView = tfad.getAdView();
                    // The SDK view is attached only when it has no parent, because a View can
                    // belong to one parent at a time. removeAllViews first clears any view left
                    // from an earlier ad. If the view is already attached elsewhere, the container
                    // is left as it is.
                    if (adView != null && adView.getParent() == null) {
                        flVideoLayout.removeAllViews();
                        flVideoLayout.addView(adView);
                    }
                }
            }

        }
    }

    // 绑定数据
    private void bindData(TTFeedAd ttFeedAd) {
        // 可以被点击的view
        List<View> clickViews = new ArrayList<>();
        // The big image and the whole item count as ordinary clicks, while rlCreativeLayout alone
        // is the creative target that triggers the download or phone action.
        clickViews.add(ivBigImg);
        clickViews.add(llItem);
        // 触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(rlCreativeLayout);
        // llItem is the container the SDK watches for display. Both ordinary and creative clicks
        // are reported through adClicked, and exposure goes through adExposed, all with the adInfo
        // field as it stands when the callback fires.
        ttFeedAd.registerViewForInteraction(llItem, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {

            @Override

            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if(adInfo!=null){
                    adClicked(adInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    adExposed(adInfo);
                }
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if(adInfo!=null){
                    adClicked(adInfo);
                }
            }
        });

        final TTImage image = ttFeedAd.getIcon();
        if (image != null && image.isValid()) {
            ImageOptions options = new ImageOptions();
        }
        final int interactionType = ttFeedAd.getInteractionType();
        // For example, type 4 shows the creative area and leaves its label to the download
        // listener's callbacks. Type 5 shows it with a call label, types 2 and 3 show it with a
        // details label, and any other value hides it with GONE.
        switch (interactionType) {
            // 下载类广告
            case 4:
                // The download flow gets an Activity only when the view was created with one; for
                // any other Context the call is skipped.
                if (mContext instanceof Activity) {
                    ttFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(ttFeedAd);
                bindDownLoadStatusController(ttFeedAd);
                break;
            // 拨打电话类广告
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            // 浏览器或落地页类广告
            case 2:
            case 3:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    private void bindDownLoadStatusController(TTFeedAd ad) {
        final DownloadStatusController downloadStatusController = ad.getDownloadStatusController();
        // The controller is fetched once when the listener is set, and each later tap on the
        // creative area toggles the download through it; when the ad has no controller, taps do
        // nothing.
        rlCreativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (downloadStatusController != null) {
                    downloadStatusController.changeDownloadStatus();
                    LogUtils.d("QuatatecAdSdk-->", "改变下载状态");
                }
            }
        });
    }

    /**
     * 绑定下载监听器
     */
    private void bindDownloadListener(TTFeedAd ad) {
        // Every callback first checks isValid, so only the listener most recently bound to this
        // view changes the button label; the active and paused callbacks change nothing after that
        // check.
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {

            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                tvCreativeContent.setText("立即下载");
            }


            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }

                tvCreativeContent.setText("立即下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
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

            private boolean isValid() {
                // The check compares identity with the map entry for the enclosing view. Because
                // each bind replaces that entry, a listener from an earlier bind returns false,
                // and its late callbacks cannot overwrite the label set for the current ad.
                return mTTAppDownloadListenerMap.get(ChjInfoStreamVideoAdView.this) == this;
            }
        };

        ad.setDownloadListener(downloadListener);
        // The entry is written after the SDK receives the listener, so any callback that arrives
        // in between fails isValid and is ignored.
        mTTAppDownloadListenerMap.put(this, downloadListener);
    }
}
