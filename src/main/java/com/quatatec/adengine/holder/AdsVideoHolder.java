/*
 * Binds one feed ad from the TTFeedAd SDK into a list row. setData fills in the title, source and
 * logo. It then calls bindData, which registers the row with the SDK for clicks and impressions
 * and sets up the call-to-action area. Last, setData places the SDK's own ad view into the video
 * container. The action label depends on the ad's interaction type; for download ads it is driven
 * by an SDK download listener whose callbacks use a holder-keyed map to check that they still
 * belong to the latest bind. Impressions and clicks go to StatisticUtils through one event built
 * per bind, and each setData call overwrites what the previous bind left unless an early return
 * skips it.
 */
package com.quatatec.adengine.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.InfoTTFeedAd;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.libary.utils.LogHelper;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdsVideoHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "AdsVideoHolder";
    @BindView(R.id.big_pic_adlogo)
    public ImageView adLogoIv;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;


    /**
     * Holds the SDK-supplied ad view; setData swaps it in only when that view has no parent yet.
     */
    @BindView(R.id.fl_video_layout)
    public FrameLayout flVideoLayout;

    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;

    /**
     * Call-to-action area; bindData shows it for interaction types 2, 3, 4 and 5 and hides it for
     * any other value.
     */
    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;

    /**
     * Keyed weakly by holder, so a dropped holder does not keep its listener alive. Each bind
     * overwrites or clears the entry, which is how older listeners can tell they are stale.
     */
    public Map<AdsVideoHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();


    // 图片显示配置
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(
                    new CenterCrop(),
                    new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5))
            );
    /**
     * Kept from the constructor; only when it is an Activity is it handed to the SDK for download
     * ads.
     */
    public Context mContext;

    public AdsVideoHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }


    /**
     * Always called from setData with this holder as adViewHolder, so the parameter's views and
     * this holder's own fields are the same views. One statistics event is built per call, with
     * its floor from ad.getItemId() and its id from ad.getId(). Every callback registered here
     * captures that event, so impressions and clicks from this bind are all reported against it.
     */
    private void bindData(final AdsVideoHolder adViewHolder, final InfoTTFeedAd ad, TTFeedAd ttFeedAd) {
        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page",
                StatisticUtils.getAdFloor(ad.getItemId()),
                ad.getId(),
                ad.getRequestSource(),
                "csj");

        // Views that count as a normal ad click: the big image and the whole row.
        List<View> interactionViews = new ArrayList<>();
        interactionViews.add(adViewHolder.ivBigImg);
        interactionViews.add(adViewHolder.itemView);

        // The action area is registered separately as the creative view, so taps on it arrive
        // through onAdCreativeClick.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adViewHolder.rlCreativeLayout);

        // itemView is cast to ViewGroup, so the row's root layout must be a ViewGroup or this
        // throws ClassCastException. Both click callbacks report adClick, so taps on the creative
        // view and on the other views are counted alike; a null ad reports nothing.
        ttFeedAd.registerViewForInteraction((ViewGroup) adViewHolder.itemView, interactionViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    StatisticUtils.adClick(statisticEvent);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    StatisticUtils.adClick(statisticEvent);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    StatisticUtils.adShow(statisticEvent);
                }
            }
        });
        TTImage adLogo = ttFeedAd.getIcon();
        if (adLogo != null && adLogo.isValid()) {
            new ImageOptions();
        }

        int interactionType = ttFeedAd.getInteractionType();
        // Drops the previous listener's entry before the new type is handled, so from here any
        // listener from an earlier bind fails its isValid check. Only case 4 puts a new entry, so
        // for other types no listener updates the label.
        mTTAppDownloadListenerMap.remove(adViewHolder);
        // Example: type 2 or 3 shows the area with 查看详情, type 5 shows it with 立即拨打, and type 1 or
        // any unlisted value hides it. Case 4 sets no text itself; the label comes from the
        // download listener's callbacks.
        switch (interactionType) {
            case 4:
                // 下载类广告
                if (mContext instanceof Activity) {
                    ttFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(adViewHolder, ttFeedAd);
                bindDownLoadStatusController(adViewHolder, ttFeedAd);
                break;
            case 2:
            case 3:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a tap on the action area toggle the download through the ad's
     * DownloadStatusController. It runs after registerViewForInteraction, so this listener
     * replaces any click listener set on the layout before it. A null controller makes the tap do
     * nothing.
     */
    private void bindDownLoadStatusController(final AdsVideoHolder adViewHolder, TTFeedAd ad) {
        final DownloadStatusController controller = ad.getDownloadStatusController();

        rlCreativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller != null) {
                    controller.changeDownloadStatus();
                    LogHelper.d(TAG, "改变下载状态");
                }
            }
        });
    }

    /**
     * Creates a listener that updates the action label from download events, attaches it to the ad
     * and records it as the holder's current listener. setDownloadListener comes before the put,
     * so any callback the SDK makes during setDownloadListener itself finds no entry yet and is
     * ignored.
     */
    private void bindDownloadListener(final AdsVideoHolder adViewHolder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            // True only while this exact instance is the holder's map entry. A later bind replaces
            // or removes that entry, so late callbacks from an older ad cannot overwrite the label
            // of a recycled row.
            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Progress and pause events leave the label as it is.
                if (!isValid()) {
                    return;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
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
                // A failed download returns the label to 立即下载, the same text that onIdle sets.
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

            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                tvCreativeContent.setText("立即下载");
            }
        };
        ad.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(adViewHolder, downloadListener);
    }


    /**
     * Fills the row from one ad and ends by attaching the SDK's ad view. It returns early,
     * touching no view, when the bean or its TTFeedAd is missing or the ad has no images; a
     * recycled row then keeps the previous item's content.
     */
    public void setData(final InfoTTFeedAd adsBean) {
        if (adsBean == null) {
            return;
        }

        TTFeedAd ad = adsBean.getTtFeedAd();
        // 数据是否完整
        if (ad == null || ad.getImageList().size() == 0) {
            return;
        }

        // Without an ad logo bitmap, the ImageView keeps its previous image.
        if (ad.getAdLogo() != null) {
            adLogoIv.setImageBitmap(ad.getAdLogo());
        }
        tvTitle.setText(ad.getDescription());
        // An empty title leaves tvSource with whatever text it held before.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            tvSource.setText(ad.getTitle());
        }


        // 绑定按钮交互以及样式
        bindData(this, adsBean, ad);


        ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {
                //视频加载时回调

            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                //视频播放错误时回调

            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
                //视频开始播放时回调

            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
                //视频暂停播放时回调

            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
                //视频继续播放时回调

            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                //视频播放进度回调

            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                //视频播放完成后回调

            }
        });

        // Android throws IllegalStateException when a view that already has a parent is added, so
        // the ad view is attached only when it is free. Example: rebinding the same ad whose view
        // already sits in this container skips both steps and leaves it in place, while a new,
        // free ad view first clears the old one out.
        if (flVideoLayout != null) {
            View adView = ad.getAdView();
            if (adView != null && adView.getParent() == null) {
                flVideoLayout.removeAllViews();
                flVideoLayout.addView(adView);
            }
        }


    }


}
