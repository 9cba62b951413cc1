/*
 * Renders one native video ad from the ad SDK inside a layout inflated by the base view. After
 * initView has looked up the child views, parseAd hands the ad's NativeUnifiedADData to setData.
 * setData fills the title and source text, binds the container and ad logo, and attaches event
 * listeners. For video ads it also binds the MediaView and wires a pause/resume button whose label
 * tracks the player callbacks. An EventBus subscription resumes the last clicked ad when a resume
 * event arrives.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agile.frame.utils.DeviceUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.YLHMideaAdEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class YLHInfoStreamYouVideoAdView extends YlhAdView {

    public NativeAdContainer nativeAdContainer;
    public TextView tvTitle;
    public TextView tvSource;
    public RelativeLayout rlCreativeLayout;
    public TextView tvCreativeContent;
    /**
     * Holds the ad last passed to setData with a non-null value.
     */
    public NativeUnifiedADData mAdData;
    public MediaView gdtMediaView;
    public Button btnPauseResume;

    /**
     * Values for mPlayNetwork; getVideoOption maps them to the SDK's WIFI and ALWAYS auto-play
     * policies.
     */
    public final static int PLAY_NETWORK_WIFI = 0;
    public final static int PLAY_NETWORK_ALWAYS = 1;

    /**
     * Values for mPlayMute; getVideoOption maps MUTE to muted auto-play and NOT_MUTE to unmuted.
     */
    public final static int PLAY_SOUND_MUTE = 0;
    public final static int PLAY_SOUND_NOT_MUTE = 1;

    /**
     * Defaults: auto-play on Wi-Fi only, muted, with a built VideoOption because mNoneOption is
     * false.
     */
    public int mPlayNetwork = PLAY_NETWORK_WIFI;
    public int mPlayMute = PLAY_SOUND_MUTE;
    public boolean mNoneOption = false;
    public List<View> clickableViews;
    /**
     * Set from the click callback so that a later resume event knows which ad to resume.
     */
    public AdInfo adInfoClicked;

    public YLHInfoStreamYouVideoAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_video;
    }

    // 代码设置广告logo的位置
    public FrameLayout.LayoutParams getLogoLayoutParam2() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) DeviceUtils.dpToPixel(mContext, 44), (int) DeviceUtils.dpToPixel(mContext, 15));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.rightMargin = (int) DeviceUtils.dpToPixel(mContext, 13);
        params.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, 42);
        return params;
    }

    /**
     * Returns null when noneOptions is true, so the SDK's own defaults apply. Otherwise each
     * recognised value sets its option and any other value leaves the builder default; with the
     * defaults (0, 0) this gives a WIFI policy with muted auto-play.
     */
    public VideoOption getVideoOption(boolean noneOptions, int playNetwork, int playMute) {
        VideoOption option = null;
        if (!noneOptions) {
            VideoOption.Builder builder = new VideoOption.Builder();
            if (playNetwork == PLAY_NETWORK_WIFI) {
                builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI);
            } else if (playNetwork == PLAY_NETWORK_ALWAYS) {
                builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
            }
            if (playMute == PLAY_SOUND_MUTE) {
                builder.setAutoPlayMuted(true);
            } else if (playMute == PLAY_SOUND_NOT_MUTE) {
                builder.setAutoPlayMuted(false);
            }
            option = builder.build();
        }
        return option;
    }


    @Override
    public void initView() {
        // Registration lets refreshYLHMediaAdState receive YLHMideaAdEvent posts.
        EventBus.getDefault().register(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSource = (TextView) findViewById(R.id.tv_source);
        rlCreativeLayout = (RelativeLayout) findViewById(R.id.rl_creative_layout);
        tvCreativeContent = (TextView) findViewById(R.id.tv_creative_content);
        nativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
        gdtMediaView = (MediaView) findViewById(R.id.gdt_media_view);
        btnPauseResume = (Button) findViewById(R.id.btn_pauseResume);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        // The base class handles the ad first, then the ad's native data is bound to this view.
        super.parseAd(adInfo);
        setData(adInfo, adInfo.getNativeUnifiedADData());
    }


    /**
     * Runs on the main thread. It acts only on resume events and only when an ad has been clicked
     * and still carries native data.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshYLHMediaAdState(YLHMideaAdEvent event) {
        // 恢复被点击的广告
        if (event.getIsResume()) {
            if (adInfoClicked != null && adInfoClicked.getNativeUnifiedADData() != null) {
                adInfoClicked.getNativeUnifiedADData().resume();
            }
        }
    }

    /**
     * 添加监听
     *
     * @param adInfo
     * @param nativeUnifiedADData
     */
    public void setAdListener(final AdInfo adInfo, final NativeUnifiedADData nativeUnifiedADData) {

        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                // The click is reported first and then remembered, so a resume event after this
                // click targets this ad.
                adClicked(adInfo);
                adInfoClicked = adInfo;
            }

            @Override
            public void onADError(AdError adError) {
                // A null error is dropped without being reported.
                if (adError != null) {
                    adError(adInfo, adError.getErrorCode(), adError.getErrorMsg());
                }
            }

            @Override
            public void onADExposed() {
                adExposed(adInfo);
            }

            @Override
            public void onADStatusChanged() {
                // Download or install progress changes the app status, so the action label is
                // recomputed.
                updateAdAction(tvCreativeContent, nativeUnifiedADData);
            }
        });
    }

    /**
     * 广点通视频
     *
     * @param adInfo
     * @param nativeUnifiedADData
     */
    public void setData(final AdInfo adInfo, final NativeUnifiedADData nativeUnifiedADData) {

        // With no native data the view keeps whatever it showed before.
        if (nativeUnifiedADData == null) return;
        mAdData = nativeUnifiedADData;

        // 绑定数据
        setDataCommon(adInfo, nativeUnifiedADData);
        // Only video ads bind the MediaView and get the pause/resume handler; other ads leave the
        // button's listener as it was.
        if (nativeUnifiedADData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            // 若广告为视频广告，可设置视频素材自动播放时的网络前置条件
            VideoOption videoOption = getVideoOption(mNoneOption, mPlayNetwork, mPlayMute);
            // 若广告为视频广告，绑定视频容器
            nativeUnifiedADData.bindMediaView(gdtMediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d("QuatatecAdSdk-->", "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d("QuatatecAdSdk-->", "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d("QuatatecAdSdk-->", "onVideoReady: duration:"+nativeUnifiedADData.getVideoDuration());
                }

                @Override
                public void onVideoLoaded(int i) {
                    Log.d("QuatatecAdSdk-->", "onVideoLoaded: ");
                }

                @Override
                public void onVideoStart() {
                    Log.d("QuatatecAdSdk-->", "onVideoStart: duration:"+nativeUnifiedADData.getVideoDuration());
                    // The button label is touched only while a context is present.
                    if (mContext != null) {
                        btnPauseResume.setText("暂停");
                    }
                }

                @Override
                public void onVideoPause() {
                    Log.d("QuatatecAdSdk-->", "onVideoPause: ");
                    if (mContext != null) {
                        btnPauseResume.setText("恢复");
                    }
                }

                @Override
                public void onVideoResume() {
                    Log.d("QuatatecAdSdk-->", "onVideoResume: ");
                    if (mContext != null) {
                        btnPauseResume.setText("暂停");
                    }
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("QuatatecAdSdk-->", "onVideoCompleted: ");
                    if (mContext != null) {
                        btnPauseResume.setText("开始");
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.d("QuatatecAdSdk-->", "onVideoError: ");
                }

                @Override
                public void onVideoStop() {
                    Log.d("QuatatecAdSdk-->", "onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    Log.d("QuatatecAdSdk-->", "onVideoClicked");
                }
            });

            // The decision is made from the button's label, so it depends on the exact texts set
            // by onVideoStart, onVideoPause, onVideoResume and onVideoCompleted. "暂停" pauses; "恢复"
            // and "开始" resume; any other label does nothing.
            btnPauseResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String status = btnPauseResume.getText().toString();
                    if (status.equals("暂停")) {
                        nativeUnifiedADData.pauseVideo();
                    } else if (status.equals("恢复") || status.equals("开始")) {
                        nativeUnifiedADData.resumeVideo();
                    }
                }
            });
        }
    }


    /**
     * Binds the content shared by all ad types. It sets the texts, registers the clickable views
     * and logo position with the SDK, attaches the event listener and sets the first action label.
     */
    public void setDataCommon(final AdInfo adInfo, final NativeUnifiedADData ad) {

        if (ad == null) return;
        if (ad == null) return;

        // A failure while setting text is printed and binding continues.
        try {
            tvTitle.setText(ad.getDesc()); //广告描述
            // An empty title leaves the source view's previous text in place.
            if (!TextUtils.isEmpty(ad.getTitle())) { //广告标题
                tvSource.setText(ad.getTitle());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The field collects the five main views of the layout.
        clickableViews = new ArrayList<>();
        clickableViews.add(rlCreativeLayout);
        clickableViews.add(tvCreativeContent);
        clickableViews.add(tvTitle);
        clickableViews.add(tvSource);
        clickableViews.add(nativeAdContainer);

        // The list given to the SDK holds the container's current children. If the container has
        // none, the list passed in is empty.
        List<View> clickableViews = new ArrayList<>();
        if (nativeAdContainer != null && nativeAdContainer.getChildCount() > 0) {
            for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                clickableViews.add(nativeAdContainer.getChildAt(i));
            }
        }
        // The logo is placed with getLogoLayoutParam2 inside the ad container.
        ad.bindAdToView(mContext, nativeAdContainer, getLogoLayoutParam2(), clickableViews);

        // 设置广告交互监听接口
        setAdListener(adInfo, ad);
        // Sets the initial label; onADStatusChanged refreshes it later.
        updateAdAction(tvCreativeContent, ad);
    }

    /**
     * Non-app ads always show "查看详情". App ads pick a label from getAppStatus: for example, 8 shows
     * "立即安装" and 0, 4 and 16 all show "立即下载". Codes not listed fall back to "查看详情".
     */
    public void updateAdAction(TextView adActionTv, NativeUnifiedADData ad) {
        if (!ad.isAppAd()) {
            adActionTv.setText("查看详情");
        } else {
            int status = ad.getAppStatus();
            switch (status) {
                case 0:
                    adActionTv.setText("立即下载");
                    break;
                case 1:
                    adActionTv.setText("立即启动");
                    break;
                case 2:
                    adActionTv.setText("立即更新");
                    break;
                case 4:
                    adActionTv.setText("立即下载");
                    break;
                case 8:
                    adActionTv.setText("立即安装");
                    break;
                case 16:
                    adActionTv.setText("立即下载");
                    break;
                default:
                    adActionTv.setText("查看详情");
                    break;
            }
        }
    }
}
