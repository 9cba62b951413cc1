/*
 * Base view for ByteDance feed ads (TTFeedAd). parseAd takes the TTFeedAd from the AdInfo.
 * bindData, which depends on that, registers the caller's clickable and creative views with the
 * SDK and reports clicks and shows through adClicked and adExposed. It then sets the creative
 * button label by interaction type. For download ads it also attaches a download listener that
 * changes the label as the download progresses, plus a click handler that calls the SDK's download
 * status controller. A WeakHashMap keyed by this view keeps the most recent download listener, so
 * earlier listeners stop touching the button.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.LogUtils;

public class CsjAdView extends CommAdView {

    public TTFeedAd mTtFeedAd;
    public Activity mActivity;

    public int orientation = 1;

    // 用户id
    public String userId = "";

    public boolean isFullScreen = false;

    public int showTimeSeconds = 3;

    public CommAdView mAdView = null;

    public String style;

    public String mProgress;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }


    /**
     * Holds at most one listener per view. Storing a new listener replaces the old one, which
     * isValid uses to silence stale callbacks, and the weak key drops the entry once the view is
     * no longer referenced.
     */
    public Map<CsjAdView, TTAppDownloadListener> mTTAppDownloadListenerMap =
            new WeakHashMap<>();


    public CsjAdView(Context context) {
        super(context);
    }


    /**
     * Delegates with a null Activity.
     */
    public CsjAdView(Context mContext, String style, String appId, String adId) {
        this(mContext, null, style, appId, adId);
    }


    public CsjAdView(Context mContext, Activity activity, String style, String mAppId, String mAdId) {
        super(mContext, style, mAdId);

        this.mAdId = mAdId;
        this.mContext = mContext;
        this.mActivity = activity;
        this.style = style;
        this.mAppId = mAppId;

        LogUtils.log("GeekSdk", "广告样式------->style:" + style);

        addView(mAdView);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        // If mAdInfo is null, mTtFeedAd keeps its previous value.
        if (mAdInfo != null) {
            mTtFeedAd = mAdInfo.getTtFeedAd();
        }
    }

    /**
     * Each tap calls changeDownloadStatus; when the ad has no controller, the tap does nothing.
     * This replaces any click listener already set on the button.
     */
    private void bindDownLoadStatusController(View creativeButton, TTFeedAd ad) {
        DownloadStatusController downloadStatusController = ad.getDownloadStatusController();
        creativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadStatusController != null) {
                    downloadStatusController.changeDownloadStatus();
                }
            }
        });
    }

    /**
     * Depends on mTtFeedAd having been set by parseAd. Both click callbacks report through
     * adClicked, so plain clicks and creative clicks count alike.
     */
    public void bindData(List<View> clickViewList, List<View> creativeViewList, final TextView tvCreativeContent) {


        // 参数clickViewList： 可点击的view
        // 参数creativeViewList：点击后有交互动作的view
        mTtFeedAd.registerViewForInteraction(this, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (mAdInfo != null) {
                    adClicked(mAdInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (mAdInfo != null) {
                    adClicked(mAdInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    adExposed(mAdInfo);
                }
            }
        });

        // The registration above has already run, so even without a creative button, clicks and
        // exposure are still tracked.
        if (tvCreativeContent == null) {
            return;
        }
        //根据广告类型处理点击事件
        int interactionType = mTtFeedAd.getInteractionType();
        // Download ads show the button and get progress labels from the listener. Dial ads get the
        // call label, and browser or landing-page ads get the view-details label. Any other type
        // hides the button.
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // The download is tied to mContext only when that context is an Activity.
                if (mContext instanceof Activity) {
                    mTtFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                tvCreativeContent.setVisibility(View.VISIBLE);
                bindDownloadListener(mTtFeedAd, tvCreativeContent);
                bindDownLoadStatusController(tvCreativeContent, mTtFeedAd);
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                tvCreativeContent.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                tvCreativeContent.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            default:
                tvCreativeContent.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a listener that rewrites the button label for each download state. Registers it with
     * the ad and stores it as the current listener for this view.
     */
    private void bindDownloadListener(TTFeedAd ad, final TextView creativeButton) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                // isValid compares the stored listener for this view against this one; once
                // bindDownloadListener runs again on the same view, every callback of the older
                // listener returns early.
                if (!isValid()) {
                    return;
                }
                creativeButton.setText("立即下载");
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The active and paused callbacks only check validity and leave the label
                // unchanged.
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
                // A failed download resets the label to the download text; finished switches it to
                // install and installed switches it to open.
                creativeButton.setText("立即下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                creativeButton.setText("立即安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                creativeButton.setText("立即打开");
            }

            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(CsjAdView.this) == this;
            }
        };
        // 注册下载监听器
        ad.setDownloadListener(downloadListener);
        // Storing the listener after registering it makes it the one isValid accepts from now on.
        mTTAppDownloadListenerMap.put(this, downloadListener);
    }


}
