/*
 * Fills one feed-ad list row with a single picture, a title and source text from an SDK feed ad.
 * setData is the entry point: it checks the ad, fills the text and image views, then calls
 * bindData. bindData registers the row with the SDK for click and impression reporting and picks
 * what the call-to-action area shows from the ad's interaction type. For one type it also attaches
 * a download listener and a status controller. A per-holder weak map records the current download
 * listener, so callbacks from an earlier bind are ignored.
 */
package com.quatatec.adengine.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.InfoTTFeedAd;
import com.quatatec.adengine.utils.ListUtils;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.libary.utils.LogHelper;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * @describe:信息流广告单图模板
 */
public class AdsOnePicHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "AdsOnePicHolder";
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source)
    public TextView tvSource;
    @BindView(R2.id.img_one)
    public ImageView imgOne;
    @BindView(R2.id.one_pic_adlogo)
    public ImageView adLogoIv;
    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R2.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R2.id.tv_creative_content)
    public TextView tvCreativeContent;
    /**
     * Context from the holder's creator; bindData uses it only when it is an Activity, which it
     * hands to the SDK for app downloads.
     */
    public Context mContext;
    /**
     * Holds the download listener from this holder's most recent bind. bindData removes the entry
     * and bindDownloadListener puts a new one; each listener checks this map to see whether it is
     * still current. Weak keys let an entry go once the holder is unreachable.
     */
    public Map<AdsOnePicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Field initializers run after super(itemView), so itemView is already set here. Images are
     * center-cropped and rounded by 5dp converted to pixels, and one default picture shows while
     * loading, for a null source and on error.
     */
    public RequestOptions requestOptions= new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5f)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)//占位符，在图片加载完成前设置
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);//错误图

    public AdsOnePicHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Builds one statistics event from the entity's position, id and request source and gives it
     * to the interaction callback, then sets up the creative area for this ad.
     */
    private void bindData(AdsOnePicHolder adsOnePicHolder, InfoTTFeedAd ttFeedAdEntity, TTFeedAd ad) {
        StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page",
                StatisticUtils.getAdFloor(ttFeedAdEntity.getItemId()), ttFeedAdEntity.getId(), ttFeedAdEntity.getRequestSource(), "csj");
        // The picture and the whole row are plain click views, while the creative area goes in its
        // own list as the creative view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adsOnePicHolder.imgOne);
        clickViews.add(adsOnePicHolder.itemView);

        //触发创意广告的view（点击下载
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adsOnePicHolder.rlCreativeLayout);

        ad.registerViewForInteraction((ViewGroup) adsOnePicHolder.itemView, clickViews, creativeViews, new TTAdInteractionCallBack(statisticEvent));
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageOptions options = new ImageOptions();
        }
        int interactionType = ad.getInteractionType();
        // Drops the listener from any earlier bind first, so its isValid check fails and late
        // callbacks for the previous ad cannot rewrite the label; only type 4 stores a new one.
        mTTAppDownloadListenerMap.remove(adsOnePicHolder);
        // The SDK's interaction type picks the creative area: 5 shows one label, 2 and 3 share
        // another, 4 sets up downloads, and any other value hides the area. For example, an ad of
        // type 3 gets a visible area reading 查看详情.
        switch (interactionType) {
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case 3:
            case 2:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            case 4:
                // For type 4 no label is set here; only the download listener callbacks write it
                // as the download state changes.
                if (mContext instanceof Activity) {
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(adsOnePicHolder, ad);
                bindDownLoadStatusController(adsOnePicHolder, ad);
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The controller is fetched once per bind and captured by the click handler; if it is null,
     * taps on the creative area change nothing here.
     */
    private void bindDownLoadStatusController(AdsOnePicHolder adViewHolder, TTFeedAd ad) {
        //点击创意区域时通过下载状态控制器切换下载状态
        DownloadStatusController controller = ad.getDownloadStatusController();
        rlCreativeLayout.setOnClickListener(v -> {
            if (controller != null) {
                controller.changeDownloadStatus();
                LogHelper.d(TAG, "改变下载状态");
            }
        });
    }

    /**
     * Creates a listener bound to this holder and registers it with the ad. Each callback first
     * checks it is still the holder's stored listener, then sets the label for the failed,
     * finished, installed or idle states; active and paused leave the label as it is.
     */
    private void bindDownloadListener(AdsOnePicHolder adViewHolder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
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

            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
        };
        ad.setDownloadListener(downloadListener); // 注册下载监听器
        // Stored after registering, so the callbacks pass isValid until the next bindData removes
        // or replaces the entry.
        mTTAppDownloadListenerMap.put(adViewHolder, downloadListener);
    }

    //广告事件点击监听（上报）
    private static class TTAdInteractionCallBack implements TTNativeAd.AdInteractionListener {
        StatisticEvent mAdParams;

        TTAdInteractionCallBack(StatisticEvent adParams) {
            this.mAdParams = adParams;
        }

        //接下来监听广告行为，添加交互事件的监听器：
        @Override
        public void onAdClicked(View view, TTNativeAd ttNativeAd) {
            // Plain clicks and creative clicks report the same click event, and a null ad reports
            // nothing.
            if (ttNativeAd != null) {
                //广告点击事件统计
                StatisticUtils.adClick(mAdParams);
            }
        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
            if (ttNativeAd != null) {
                //广告点击事件统计
                StatisticUtils.adClick(mAdParams);
            }
        }

        @Override
        public void onAdShow(TTNativeAd ttNativeAd) {
            if (ttNativeAd != null) {
                //广告展示事件统计
                StatisticUtils.adShow(mAdParams);
            }
        }
    }

    /**
     * Returns without touching any view when the entity or its ad is missing or the ad has no
     * images, so the row keeps what it showed before.
     */
    public void setData(InfoTTFeedAd entity) {
        if (entity == null) {
            return;
        }
        TTFeedAd ttFeedAd = entity.getTtFeedAd();
        //一些异常处理
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }
        //修改广告logo
        Bitmap bitmap = ttFeedAd.getAdLogo();
        // The logo view changes only when the ad supplies a logo bitmap.
        if (ttFeedAd.getAdLogo() != null) {
            adLogoIv.setImageBitmap(bitmap);
        }

        tvTitle.setText(ttFeedAd.getDescription());
        // The description goes in the title view; the ad title goes in the source view only when
        // it is non-empty.
        if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            tvSource.setText(ttFeedAd.getTitle());
        }
        if (!ListUtils.isListNullOrEmpty(ttFeedAd.getImageList())) {
            // Only the first image is shown, and only if it is non-null and valid.
            TTImage image = ttFeedAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                // Loads with a cross-fade and the rounded-crop options, showing first a thumbnail
                // requested at 0.1 of the target size.
                Glide.with(itemView.getContext()).load(image.getImageUrl()).transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(imgOne);
            }
        }
        // Runs after the views are filled, so registration and the creative label apply to the ad
        // just shown.
        bindData(this, entity, ttFeedAd);
    }
}
