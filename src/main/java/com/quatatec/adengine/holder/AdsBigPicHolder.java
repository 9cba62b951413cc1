/*
 * Renders one ByteDance feed ad (a TTFeedAd inside an InfoTTFeedAd) as a big-picture list row and
 * hands the row to the SDK for interaction tracking. setData fills the logo, title, source and
 * first image through Glide. bindData then registers the click and creative views, chooses the
 * creative button by interaction type, and for download ads attaches a download listener and a
 * status controller. Display and click reports come from the SDK callbacks, which share one
 * StatisticEvent per bind. A weak map from the holder to its last installed download listener lets
 * each listener check whether it is still the newest before updating the button text.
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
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
import com.quatatec.adengine.utils.G;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdsBigPicHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "AdsBigPicHolder";

    @BindView(R2.id.ll_item)
    public LinearLayout llItem;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source)
    public TextView tvSource;
    @BindView(2131427414)
    public ImageView adLogoIv;
    @BindView(R2.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R2.id.fl_video_layout)
    public FrameLayout flVideoLayout;
    @BindView(R2.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R2.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;

    public Context mContext;

    /**
     * In the shown code this map is keyed only by this holder, so it holds at most one entry: the
     * listener most recently bound.
     */
    public Map<AdsBigPicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    public AdsBigPicHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * This initializer runs after super(itemView) but before the constructor body, so itemView is
     * already set while mContext is not. The default big picture covers loading, a null URL and a
     * failed load.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);

    /**
     * 数据适配
     * infoTTFeedAd：ad数据
     */
    public void setData(InfoTTFeedAd infoTTFeedAd) {
        // Rows with no wrapper, no feed ad or an empty image list are left as they were.
        if (infoTTFeedAd == null) return;

        TTFeedAd TTFeedAd = infoTTFeedAd.getTtFeedAd();
        if (TTFeedAd == null) return;
        if (TTFeedAd.getImageList().size() == 0){
            return;
        }

        if (null != TTFeedAd.getAdLogo()) {
            adLogoIv.setImageBitmap(TTFeedAd.getAdLogo());
        }
        tvTitle.setText(TTFeedAd.getDescription());

        // An empty title keeps the source text from the previous bind or the layout.
        if (!TextUtils.isEmpty(TTFeedAd.getTitle())) {
            tvSource.setText(TTFeedAd.getTitle());
        }

        //渲染图片1
        if (!G.isListNullOrEmpty(TTFeedAd.getImageList())) {
            final TTImage image = TTFeedAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                // Only the first image is shown: a 10%-size thumbnail appears first and the full
                // image cross-fades in.
                Glide.with(itemView.getContext())
                        .load(image.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(ivBigImg);
            }
        }

        bindData(this,infoTTFeedAd, TTFeedAd);
    }

    private void bindData(final AdsBigPicHolder adViewHolder, final InfoTTFeedAd inforTTFeedAd, final TTFeedAd ad) {

        // "csj" marks the ad network for these events, and the same event object is used by all
        // three callbacks below.
        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(inforTTFeedAd.getItemId()), inforTTFeedAd.getId(), inforTTFeedAd.getRequestSource(), "csj");


        //可绑定图片view列表
        List<View> clickViews = new ArrayList<>();
        clickViews.add(ivBigImg);
        clickViews.add(itemView);

// 触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(rlCreativeLayout);
        // Clicks on the big image or anywhere in the row report through onAdClicked, while the
        // creative layout reports through onAdCreativeClick; both count as one ad click. Display
        // is reported from onAdShow rather than at bind time.
        ad.registerViewForInteraction((ViewGroup) itemView, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    //点击事件
                    StatisticUtils.adClick(statisticEvent);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    //点击事件
                    StatisticUtils.adClick(statisticEvent);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    //曝光事件
                    StatisticUtils.adShow(statisticEvent);
                }
            }
        });

        final TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            new ImageOptions();
        }

        int interactionType = ad.getInteractionType();
        // Dropping the old entry before the switch makes any listener from a previous bind fail
        // isValid, even when the new ad is not a download ad.
        mTTAppDownloadListenerMap.remove(adViewHolder);
        // Types 2 and 3 show the view-details label, 4 is a download ad and 5 shows the call-now
        // label; any other type hides the creative layout. For example, type 5 makes the layout
        // visible with the call label.
        switch (interactionType) {
            case 2:
            case 3:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            case 4:
                // The SDK gets an Activity for downloads only when the holder was built with one;
                // otherwise the call is skipped.
                if (mContext instanceof Activity) {
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                // For download ads the button text is set only by the listener callbacks, such as
                // onIdle, not by this switch.
                bindDownloadListener(adViewHolder, ad);
                bindDownLoadStatusController(adViewHolder, ad);
                break;
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                //立即拨打
                tvCreativeContent.setText("立即拨打");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    private void bindDownLoadStatusController(AdsBigPicHolder adViewHolder, TTFeedAd ad) {
        final DownloadStatusController controller = ad.getDownloadStatusController();

        // A tap on the creative layout changes the download state through the controller; when the
        // controller is null, this handler does nothing.
        rlCreativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller != null) {
                    controller.changeDownloadStatus();
                    LogUtils.d(TAG, "改变下载状态");
                }
            }
        });
    }

    private void bindDownloadListener(final AdsBigPicHolder adViewHolder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                // Each callback returns unless this listener is still the one stored for the
                // holder, so a stale listener from a recycled row cannot rewrite the button.
                if (!isValid()) {
                    return;
                }
                //未开始下载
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
                //下载失败
                tvCreativeContent.setText("立即下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                //下载完成
                tvCreativeContent.setText("立即安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                //安装完成
                tvCreativeContent.setText("立即打开");
            }

            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
        };

        //将其存入弱引用的map中，在isValid中判定，防止回调不想收到的
        //事件。
        ad.setDownloadListener(downloadListener);
        // The listener is stored after the SDK receives it; until this put runs, isValid returns
        // false for it.
        mTTAppDownloadListenerMap.put(adViewHolder, downloadListener);
    }
}
