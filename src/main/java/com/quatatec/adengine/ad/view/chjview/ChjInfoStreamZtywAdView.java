/*
 * Renders a single-image feed ad from a TTFeedAd into an inflated layout, and reports clicks,
 * exposures and closes through the CHJAdView callbacks. parseAd is the entry point. It stores the
 * AdInfo, wires both close icons, then calls initAdData, which checks the context before setData
 * fills the title, source, position-specific styling and image. bindData then registers the views
 * with the SDK and picks the creative button's role from the ad's interaction type. For download
 * ads, a listener map keyed by this view lets only the most recently registered listener change
 * the button text.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agile.frame.utils.DeviceUtils;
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
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.libary.helper.ResourceHelper;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.libary.utils.LogHelper;
import com.quatatec.libary.widget.RatioImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

//一张大图，返回的仅有 TTFeedAd
public class ChjInfoStreamZtywAdView extends CHJAdView {

    /**
     * View references bound by initView from the layout returned by getLayoutId; setData and
     * bindData dereference them without null checks, so they must be bound before any ad data is
     * set.
     */
    public TextView tvTitle;
    public TextView tvSource;
    public RatioImageView imgOne;
    public TextView tvSourceBottom;
    public ImageView adLogoIv;
    public RelativeLayout relTimeBottom;
    public LinearLayout llItem;
    //创意区域
    public RelativeLayout rlCreativeLayout;
    public TextView tvCreativeContent;
    public TextView tvTime;
    public ImageView adCLose;

    /**
     * Holds the download listener most recently registered for this view, keyed by the view
     * itself; being a WeakHashMap, the entry can drop once the view is no longer strongly
     * referenced elsewhere, and each listener's isValid compares itself against this entry.
     */
    public Map<ChjInfoStreamZtywAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Read by the SDK interaction callbacks in bindData; if setData is reached without parseAd,
     * this stays null, so clicks are skipped and onAdShow passes whatever the field holds.
     */
    public AdInfo adInfo;

    public ChjInfoStreamZtywAdView(Context context) {
        super(context);
        // CenterCrop is listed before the corner transform, so the image is cropped to the view
        // before corners are cut; setNeedCorner chooses which of the four corners are rounded.
        RoundedCornersTransform mRoundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner));
        mRoundedCornersTransform.setNeedCorner(true, false, true, false);
        // Used only for the lockscreen position in setData; placeholder, fallback and error all
        // show the same rounded default picture.
        requestOptionsCorner =
                new RequestOptions()
                        .placeholder(R.mipmap.img_infostream_ad_default_left_pic_round)
                        .fallback(R.mipmap.img_infostream_ad_default_left_pic_round)
                        .error(R.mipmap.img_infostream_ad_default_left_pic_round)
                        .transforms(new CenterCrop(), mRoundedCornersTransform);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_csj_one_pic;
    }

    /**
     * Reports error code 1 through firstAdError and returns false when there is no context;
     * otherwise it returns setData's result, where false also covers a missing image or a dead
     * activity.
     */
    public boolean initAdData(TTFeedAd ttFeedAd, AdInfo adInfo) {
        if (mContext == null) {
            firstAdError(adInfo, 1, "mContext 为空");
            return false;
        }
        return setData(adInfo, ttFeedAd);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSource = findViewById(R.id.tv_source);
        imgOne = findViewById(R.id.img_one);
        tvSourceBottom = findViewById(R.id.tv_source_bottom);
        adLogoIv = findViewById(R.id.one_pic_adlogo);
        relTimeBottom = findViewById(R.id.rel_time_bottom);
        llItem = findViewById(R.id.ll_info_stream_root);
        rlCreativeLayout = findViewById(R.id.rl_creative_layout);
        tvCreativeContent = findViewById(R.id.tv_creative_content);
        tvTime = findViewById(R.id.tv_time);
        adCLose = findViewById(R.id.iv_close);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        TTFeedAd ttFeedAd = adInfo.getTtFeedAd();
        // Stored before initAdData because the SDK listeners registered in bindData read this
        // field rather than the parameter.
        this.adInfo = adInfo;
        // Both close icons call adClose with the parameter captured here, so they work even though
        // they are wired before setData runs.
        findViewById(R.id.iv_close_bottom).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null) {
                    adClose(adInfo);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null) {
                    adClose(adInfo);
                }
            }
        });
        initAdData(ttFeedAd, adInfo);
    }

    /**
     * Options for every position except lockscreen: all three states show the group placeholder,
     * with no crop or corner transform.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);

    public RequestOptions requestOptionsCorner;

    public boolean setData(AdInfo mAdInfo, TTFeedAd TTFeedAd) {
        // Returns false before touching any view when the ad is null or has no images.
        if (TTFeedAd == null || TTFeedAd.getImageList().size() == 0) return false;
        // The logo is set only when the SDK supplies one; otherwise the layout's own logo image
        // stays.
        Bitmap logo = TTFeedAd.getAdLogo();
        if (TTFeedAd.getAdLogo() != null) {
            adLogoIv.setImageBitmap(logo);
        }
        tvTitle.setText(TTFeedAd.getDescription());
        // Source falls back to title; for example, source "" and title "Foo" puts "Foo" in both
        // labels, and if both are empty the labels keep their previous text.
        if (!TextUtils.isEmpty(TTFeedAd.getSource())) {
            tvSource.setText(TTFeedAd.getSource());
            tvSourceBottom.setText(TTFeedAd.getSource());
        } else if (!TextUtils.isEmpty(TTFeedAd.getTitle())) {
            tvSource.setText(TTFeedAd.getTitle());
            tvSourceBottom.setText(TTFeedAd.getTitle());
        }
        // In news style the bottom time row shows and tvSource is overwritten; if
        // getRandowViewCount() returned 1200, it would read "1200人浏览".
        if (AdsUtils.isUseNewsStyle(mAdInfo, findViewById(R.id.iv_close_bottom))) {
            relTimeBottom.setVisibility(View.VISIBLE);
            tvSource.setText(getRandowViewCount() + "人浏览");
            tvTime.setText(getRandowTime() + "分钟前");
        } else {
            // Outside news style the branch follows the position: appback and lockscreen get dark
            // text and no time row, and lockscreen also hides the top close icon. setcity_bottom
            // gets style resources, and any other position gets white text.
            if (TextUtils.equals(mAdInfo.getPosition(), "zhuge_appback") || TextUtils.equals(mAdInfo.getPosition(), "zhuge_lockscreen")) {
                relTimeBottom.setVisibility(View.GONE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_262626));
                tvSource.setTextColor(getResources().getColor(R.color.color_616161));
                if (TextUtils.equals(mAdInfo.getPosition(), "zhuge_lockscreen")) {
                    findViewById(R.id.iv_close).setVisibility(View.GONE);
                    ((ImageView) findViewById(R.id.iv_close)).setImageResource(R.mipmap.guanbi_info);
                }
            } else if (TextUtils.equals(mAdInfo.getPosition(), "zhuge_setcity_bottom")) {
                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                relTimeBottom.setVisibility(View.GONE);
                // The setTextAppearance(int) overload exists only from API 23; older devices need
                // the Context overload.
                if (Build.VERSION.SDK_INT >= 23) {
                    tvTitle.setTextAppearance(R.style.adSetCityBottomContentStyle);
                } else {
                    tvTitle.setTextAppearance(getContext(), R.style.adSetCityBottomContentStyle);
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    tvSource.setTextAppearance(R.style.adSetCityBottomSourceStyle);
                } else {
                    tvSource.setTextAppearance(getContext(), R.style.adSetCityBottomSourceStyle);
                }
                adCLose.setImageResource(R.mipmap.ad_text_lint_close);
            } else {
                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                relTimeBottom.setVisibility(View.GONE);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvSource.setTextColor(getResources().getColor(R.color.white_a70));
            }
        }
        // Runs after the style branch and overrides it. It hides the time row again and restores
        // the source or title text even if news style wrote a view count, then adds an 8dp bottom
        // margin under the image.
        if (TextUtils.equals(mAdInfo.getPosition(), "zhuge_home2_float_bottom")) {
            relTimeBottom.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(TTFeedAd.getSource())) {
                tvSource.setText(TTFeedAd.getSource());
            } else if (!TextUtils.isEmpty(TTFeedAd.getTitle())) {
                tvSource.setText(TTFeedAd.getTitle());
            }
            RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) imgOne.getLayoutParams();
            imgLayoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(getContext(), 8);
        }
        // This check uses the view's mAdInfo field, not the parameter. Non-news layouts get a
        // fixed image size from dimens, zero left and top image margins, and 5dp spacing around
        // the source, creative area and title block.
        if (!AdsUtils.isUseNewsStyle(this.mAdInfo, findViewById(R.id.iv_close_bottom))) {
            RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) imgOne.getLayoutParams();
            imgLayoutParams.width = (int) ResourceHelper.getDimenById(R.dimen.ad_left_pic_text_width);
            imgLayoutParams.height = (int) ResourceHelper.getDimenById(R.dimen.ad_left_pic_text_height);
            imgLayoutParams.leftMargin = 0;
            imgLayoutParams.topMargin = 0;

            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) tvSource.getLayoutParams();
            titleLayoutParams.bottomMargin = DisplayUtil.dp2px(getContext(), 5);

            RelativeLayout.LayoutParams relativeOptionAd = (RelativeLayout.LayoutParams) rlCreativeLayout.getLayoutParams();
            relativeOptionAd.bottomMargin = DisplayUtil.dp2px(getContext(), 5);

            RelativeLayout.LayoutParams layoutParamsAdTitle = (RelativeLayout.LayoutParams) findViewById(R.id.layout_ad_title).getLayoutParams();
            layoutParamsAdTitle.topMargin = DisplayUtil.dp2px(getContext(), 5);
        }

        // Only the first image is loaded, and only when the SDK marks it valid; otherwise the
        // layout's current image stays.
        if (!AdsUtils.isListNullOrEmpty(TTFeedAd.getImageList())) {
            TTImage tmg = TTFeedAd.getImageList().get(0);
            if (tmg != null && tmg.isValid()) {
                // When the host activity is no longer alive, this returns false after the text and
                // layout changes above, so bindData never registers the views.
                if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
                    return false;
                }
                // For lockscreen, the round default picture and round logo background are applied
                // first, so the rounded look shows while the remote image loads.
                if ("zhuge_lockscreen".equals(this.mAdInfo.getPosition())) {
                    imgOne.setImageResource(R.mipmap.img_infostream_ad_default_left_pic_round);
                    findViewById(R.id.line_adlogo_container).setBackgroundResource(R.drawable.ads_logo_bg_round);
                    GlideUtil.loadAdImage(getContext(), imgOne, tmg.getImageUrl(), requestOptionsCorner);
                } else {
                    GlideUtil.loadImg(getContext(), imgOne, tmg.getImageUrl(), requestOptions);
                }
            }
        }

        // Registration comes last, so the SDK sees views that already hold their final text and
        // layout.
        bindData(TTFeedAd);
        return true;
    }

    /**
     * llItem is the container. The image and root count as click views, the creative area and root
     * as creative views, and both click callbacks report through adClicked.
     */
    private void bindData(TTFeedAd TTFeedAd) {
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(imgOne);
        clickViewList.add(llItem);
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(rlCreativeLayout);
        creativeViewList.add(llItem);
        TTFeedAd.registerViewForInteraction(llItem, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (adInfo != null) {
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
        TTImage icon = TTFeedAd.getIcon();
        if (icon != null && icon.isValid()) {
            new ImageOptions();
        }
        // Picks the creative button from the interaction type: 4 shows the download flow, 5 shows
        // "立即拨打", 2 and 3 show "查看详情", and any other value such as 1 hides the creative area.
        int interactionType = TTFeedAd.getInteractionType();
        switch (interactionType) {
            case 4://下载
                // The SDK is given the activity for download handling only when the context is
                // one; otherwise this step is skipped and the download binding still proceeds.
                if (mContext instanceof Activity) {
                    TTFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(this, TTFeedAd);
                bindDownLoadStatusController(this, TTFeedAd);
                break;
            case 5://拨打电话
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case 2:
            case 3://查看详情
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the creative area toggles the SDK download state through its controller; if the ad
     * returns no controller, the tap does nothing here.
     */
    private void bindDownLoadStatusController(ChjInfoStreamZtywAdView adViewHolder, TTFeedAd TTFeedAd) {
        DownloadStatusController downloadStatusController = TTFeedAd.getDownloadStatusController();
        rlCreativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadStatusController != null) {
                    downloadStatusController.changeDownloadStatus();
                    LogHelper.d("GeekSdk", "改变下载状态");
                }
            }
        });
    }

    /**
     * The button text follows download events: failure and idle show "立即下载", finished shows
     * "立即安装", and installed shows "立即打开". Active and paused events change nothing after their
     * validity check.
     */
    private void bindDownloadListener(ChjInfoStreamZtywAdView adViewHolder, TTFeedAd TTFeedAd) {
        TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) return;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) return;
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) return;
                tvCreativeContent.setText("立即下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) return;
                tvCreativeContent.setText("立即安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) return;
                tvCreativeContent.setText("立即打开");
            }

            @Override
            public void onIdle() {
                if (!isValid()) return;
                tvCreativeContent.setText("立即下载");
            }

            // Once another listener is registered for the same view, the map entry points to it,
            // so callbacks from this older listener return early.
            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
        };
        // Until the put below runs, isValid returns false for this listener, so any callback
        // arriving in between is ignored.
        TTFeedAd.setDownloadListener(mDownloadListener);
        mTTAppDownloadListenerMap.put(adViewHolder, mDownloadListener);
    }
}
