/*
 * Fills one feed-ad list row with up to three pictures plus title and source text from an SDK feed
 * ad. setData checks the ad, fills the text and images, then calls bindData. bindData registers
 * each picture and the row for click and impression reporting and picks the call-to-action label
 * by interaction type. For one type it also attaches a download listener and a status controller.
 * Each holder keeps its current download listener in a weak map, so callbacks left over from an
 * earlier bind are ignored.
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
 * @describe:信息流广告三图模板
 */
public class AdsThreePicHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "AdsThreePicHolder";
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source)
    public TextView tvSource;
    @BindView(R2.id.img_one)
    public ImageView imgOne;
    @BindView(R2.id.img_two)
    public ImageView imgTwo;
    @BindView(R2.id.img_three)
    public ImageView imgThree;
    @BindView(R2.id.three_pic_adlogo)
    public ImageView adLogoIv;
    @BindView(R2.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R2.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout llItem;
    /**
     * Initialized after super(itemView) has set itemView, so the 5dp corner radius can be
     * converted with the row's context. All three image views share these options and the group
     * default picture.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5f)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);//错误图
    /**
     * Maps this holder to the listener of its latest bind; a listener whose isValid no longer
     * finds itself here ignores its callbacks.
     */
    public Map<AdsThreePicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Used only to hand an Activity to the SDK for type 4 downloads; any other context is skipped.
     */
    public Context mContext;

    public AdsThreePicHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Builds one statistics event per bind from the entity's position, id and request source; the
     * interaction callback reports it on every click and impression.
     */
    private void bindData(AdsThreePicHolder threePicHolder, InfoTTFeedAd ad, TTFeedAd ttFeedAd) {
        StatisticEvent event = StatisticUtils.getStatisticEvent("information_page",
                StatisticUtils.getAdFloor(ad.getItemId()), ad.getId(), ad.getRequestSource(), "csj");
        // All three pictures and the whole row are plain click views; the creative area is
        // registered separately as the creative view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(threePicHolder.imgOne);
        clickViews.add(threePicHolder.imgTwo);
        clickViews.add(threePicHolder.imgThree);
        clickViews.add(threePicHolder.itemView);

        //触发创意广告的view（点击下载
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(threePicHolder.rlCreativeLayout);
        ttFeedAd.registerViewForInteraction((ViewGroup) threePicHolder.itemView, clickViews, creativeViews, new TTAdInteractionCallBack(event));
        TTImage icon = ttFeedAd.getIcon();
        if (icon != null && icon.isValid()) {
            ImageOptions options = new ImageOptions();
        }
        int interactionType = ttFeedAd.getInteractionType();
        // Must come before the switch: it invalidates the previous bind's listener even when the
        // new ad is not type 4 and gets no listener.
        mTTAppDownloadListenerMap.remove(threePicHolder);
        // Type 5 and types 2 or 3 show fixed labels, 4 leaves the label to the download callbacks,
        // and anything else hides the area. For example, type 5 makes the area visible with 立即拨打.
        switch (interactionType) {
            case 5: {
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            }
            case 3:
            case 2:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;

            case 4:
                if (mContext instanceof Activity) {
                    ttFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(threePicHolder, ttFeedAd);
                bindDownLoadStatusController(threePicHolder, ttFeedAd);
                break;

            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each tap asks the controller captured at bind time to change the download state; a null
     * controller makes the tap do nothing here.
     */
    private void bindDownLoadStatusController(AdsThreePicHolder adViewHolder, TTFeedAd ad) {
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
     * Each callback returns at once unless this listener is still the stored one for the holder.
     * Failed and idle both show 立即下载, finished shows 立即安装 and installed shows 立即打开; active and
     * paused leave the label unchanged.
     */
    private void bindDownloadListener(AdsThreePicHolder adViewHolder, TTFeedAd ad) {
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

            // Compares identity, so a newer listener for the same holder makes this one stale.
            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
        };
        ad.setDownloadListener(downloadListener); // 注册下载监听器
        // Put after the SDK registration and removed again by the next bindData.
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
            // Creative clicks are reported the same way as plain clicks, and a null ad reports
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
     * Returns early without touching any view if the entity or ad is null or the ad's image list
     * is empty, so a recycled row keeps its old content.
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
        if (ttFeedAd.getAdLogo() != null) {
            adLogoIv.setImageBitmap(ttFeedAd.getAdLogo());
        }

        // Description fills the title view; the source view is updated only for a non-empty ad
        // title.
        tvTitle.setText(ttFeedAd.getDescription());
        if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            tvSource.setText(ttFeedAd.getTitle());
        }
        // Fills as many slots as there are images, up to three. For example, with two images
        // imgOne and imgTwo load while imgThree is left alone; an invalid or null image skips only
        // its own slot.
        List<TTImage> ttImages = ttFeedAd.getImageList();
        if (!ListUtils.isListNullOrEmpty(ttImages)) {
            TTImage imageOne = ttImages.get(0);
            if (imageOne != null && imageOne.isValid()) {
                // Each load cross-fades in over a thumbnail requested at 0.1 of the target size.
                Glide.with(itemView.getContext()).load(imageOne.getImageUrl()).transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(imgOne);
            }
            // The size checks keep get(1) and get(2) within bounds for lists shorter than three.
            if (ttImages.size() > 1) {
                TTImage imageTwo = ttImages.get(1);
                if (imageTwo != null && imageTwo.isValid()) {
                    Glide.with(itemView.getContext()).load(imageTwo.getImageUrl()).transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgTwo);
                }
            }
            if (ttImages.size() > 2) {
                TTImage imageThree = ttImages.get(2);
                if (imageThree != null && imageThree.isValid()) {
                    Glide.with(itemView.getContext()).load(imageThree.getImageUrl()).transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgThree);
                }
            }
        }
        // Called last, so interaction registration and the creative label follow the filled views.
        bindData(this, entity, ttFeedAd);
    }
}
