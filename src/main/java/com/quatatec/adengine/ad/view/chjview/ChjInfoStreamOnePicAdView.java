/*
 * Shows a feed ad with one image. parseAd passes the ad's TTFeedAd to setData, which fills the
 * logo, title, source and first image, then calls bindData. bindData registers the views with the
 * SDK for click and exposure callbacks and sets the creative button from the ad's interaction
 * type. For download ads, a download listener is stored in a weak map keyed by this view, and it
 * only rewrites the button text while it is still that map's entry. The view fields must be found
 * by initView before parseAd runs, because setData writes to them without null checks.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agile.frame.utils.LogUtils;
import com.androidquery.callback.ImageOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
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

public class ChjInfoStreamOnePicAdView extends CHJAdView {


    public ImageView imgOne;
    public TextView tvTitle;
    public TextView tvSource;
    public ImageView adLogoIv;
    public LinearLayout llItem;
    public RelativeLayout rlCreativeLayout;
    public TextView tvCreativeContent;
    public AdInfo adInfo;
    /**
     * Weak keys let the entry go once the view itself is unreachable. bindDownloadListener
     * overwrites this view's entry on every call, so only the newest listener passes its isValid
     * check.
     */
    public Map<ChjInfoStreamOnePicAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();


    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * constructor's context here. Glide shows the placeholder while loading, the fallback for a
     * null URL and the error image on failure; the corner radius is 5 dp converted to pixels.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),
                    new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0f)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);

    public ChjInfoStreamOnePicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_csj_one_pic;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSource = findViewById(R.id.tv_source);
        imgOne = findViewById(R.id.img_one);
        adLogoIv = findViewById(R.id.one_pic_adlogo);
        llItem = findViewById(R.id.ll_info_stream_root);
        rlCreativeLayout = findViewById(R.id.rl_creative_layout);
        tvCreativeContent = findViewById(R.id.tv_creative_content);
    }


    @Override
    public void parseAd(AdInfo adInfo) {
        // adInfo is stored after binding. The click and show callbacks read the field when they
        // fire, not when they are registered, which is why they check it for null.
        super.parseAd(adInfo);
        initAdData(adInfo.getTtFeedAd(), adInfo);
        this.adInfo = adInfo;
    }

    /**
     * 绑定广告数据和广告事件监听
     */
    public void initAdData(TTFeedAd ad, AdInfo data) {
        // With no context the ad is reported through firstAdError with code 1, and no view is
        // filled or registered.
        if (mContext == null) {
            firstAdError(data, 1, "mContext 为空");
            return;
        }
        setData(ad);
    }

    public void setData(TTFeedAd ttFeedAd) {
        // An ad with an empty image list is dropped before anything is shown, so no click or
        // exposure callbacks are registered for it.
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }
        Bitmap adLogo = ttFeedAd.getAdLogo();
        // Without a logo the view keeps whatever bitmap it already held.
        if (ttFeedAd.getAdLogo() != null)
            adLogoIv.setImageBitmap(adLogo);

        tvTitle.setText(ttFeedAd.getDescription());
        // Source text falls back to the ad title. If both are empty, tvSource keeps its previous
        // text.
        if (!TextUtils.isEmpty(ttFeedAd.getSource())) {
            tvSource.setText(ttFeedAd.getSource());
        } else if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            tvSource.setText(ttFeedAd.getTitle());
        }

        List<TTImage> imageLists = ttFeedAd.getImageList();
        if (!AdsUtils.isListNullOrEmpty(imageLists)) {
            TTImage image = imageLists.get(0);
            if (null != image && image.isValid()) {
                // Loading into a destroyed Activity is avoided by returning here. That return also
                // skips bindData, so the ad gets no interaction registration.
                if (getContext() instanceof Activity) {
                    if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                        return;
                    }
                }
                // thumbnail(0.1f) first shows a copy at 10% of the full size, and the full image
                // crossfades in over it.
                Glide.with(getContext())
                        .load(image.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions).thumbnail(0.1f)
                        .into(imgOne);
            }

        }

        bindData(ttFeedAd);
    }

    /**
     * llItem is both the container and a normal click target, alongside the image.
     * rlCreativeLayout is the only creative target, which the SDK reports through
     * onAdCreativeClick.
     */
    private void bindData(TTFeedAd ttNativeAd) {
        //可以被点击的view
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(imgOne);
        clickViewList.add(llItem);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(rlCreativeLayout);
        ttNativeAd.registerViewForInteraction(llItem, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Normal and creative clicks are both reported through adClicked.
                if (adInfo != null)
                    adClicked(adInfo);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (adInfo != null)
                    adClicked(adInfo);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    // Exposure is reported with the stored adInfo, not with the SDK's ad object.
                    adExposed(adInfo);
                }
            }
        });
        final TTImage image = ttNativeAd.getIcon();
        if (image != null && image.isValid()) {
            ImageOptions adOptions = new ImageOptions();
        }

        // The creative button label comes from this code: 4 download, 5 phone call, 2 and 3
        // details. Any other value hides the button.
        int interactionType = ttNativeAd.getInteractionType();
        switch (interactionType) {
            case 4: // 下载类
                // The SDK is given the Activity for download handling only when the context is
                // one.
                if (mContext instanceof Activity)
                    ttNativeAd.setActivityForDownloadApp((Activity) mContext);
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(this, ttNativeAd);
                bindDownLoadStatusController(ttNativeAd);
                break;
            case 5: // 拨打电话
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case 2: // 查看详情
            case 3:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);

        }
    }

    /**
     * adViewHolder is always this view here. It is the key the listener checks itself against.
     */
    private void bindDownloadListener(ChjInfoStreamOnePicAdView adViewHolder, TTFeedAd ttNativeAd) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            private boolean isValid() {
                // The identity comparison makes a replaced listener ignore later SDK callbacks, so
                // older ad bindings cannot overwrite the label.
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                // Labels follow the download state: idle or failed shows download, finished shows
                // install, installed shows open.
                tvCreativeContent.setText("立即下载");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (isValid()) {

                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (isValid()) {

                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (isValid()) {
                    tvCreativeContent.setText("立即下载");
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (isValid()) {
                    tvCreativeContent.setText("立即安装");
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (isValid()) {
                    tvCreativeContent.setText("立即打开");
                }
            }
        };
        ttNativeAd.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(adViewHolder, downloadListener);
    }

    private void bindDownLoadStatusController(final TTFeedAd mTTFeedAd) {
        final DownloadStatusController downloadStatusController = mTTFeedAd.getDownloadStatusController();
        // This replaces any earlier click listener on the creative layout. The controller is read
        // once at bind time, and if it is null a click does nothing.
        rlCreativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(downloadStatusController!=null){
                    downloadStatusController.changeDownloadStatus();
                    LogUtils.d("DemoAdSdk-->","改变下载状态");
                }

            }
        });
    }

}
