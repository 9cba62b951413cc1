/*
 * Shows a native video ad with a pause/resume button, and reacts to destroy and resume events from
 * the event bus. setData stores the ad data and lets the parent bind the common parts. Only when
 * the ad pattern type equals 2 does it attach the media view, using options built from the three
 * playback fields and a listener. That listener rewrites the button text on start, pause, resume
 * and completion. The button's click handler reads this text back to choose between pause and
 * resume, so the label is the only playback state kept here.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.DestroyAdsEvent;
import com.quatatec.adengine.bean.InfoNativeUnifiedAd;
import com.quatatec.adengine.bean.ResumeAdsEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class YouVideoAdsHolder extends CommonYouAdsHolder implements NativeADUnifiedListener {
    public static final String TAG = "YouVideoAdsHolder";

    @BindView(R2.id.gdt_media_view)
    public MediaView gdtMediaView;

    @BindView(R2.id.btn_pauseResume)
    public Button btnPauseResume;

    /**
     * Passed to getVideoOption as the network value; 0 and 1 each select the matching auto-play
     * policy.
     */
    public int mPlayNetwork = 0;

    /**
     * 0 plays muted and 1 plays with sound; any other value keeps the builder default.
     */
    public int mPlayMute = 0;  //0 1

    /**
     * When true, getVideoOption returns null and the media view is bound without options.
     */
    public boolean mNoneOption = false;

    /**
     * The latest ad data given to setData; destroyAds and resumeAds act on it.
     */
    public NativeUnifiedADData mAdData;


    public YouVideoAdsHolder(@NonNull View rootView, Context context) {
        super(rootView, context);
    }

    @Override
    public void appendClickableViews() {
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void destroyAds(@NonNull DestroyAdsEvent destroyAdsEvent) {
        // Destroys the current ad, if any, and unregisters, so this holder stops receiving events
        // after its first destroy event.
        if (mAdData != null) mAdData.destroy();

        EventBus.getDefault().unregister(this);
    }

    public VideoOption getVideoOption(boolean noneOption, int network, int mute) {
        // Example with the default fields (false, 0, 0): auto-play policy 0 and muted playback. A
        // network or mute value other than 0 or 1 leaves that builder setting untouched.
        VideoOption videoOption = null;
        if (!noneOption) {  //如果不是无播放模式
            VideoOption.Builder builder = new VideoOption.Builder();  //视频选项
            if (network == 0) {
                builder.setAutoPlayPolicy(0);
            } else if (network == 1) {
                builder.setAutoPlayPolicy(1);
            }

            if (mute == 0) {
                builder.setAutoPlayMuted(true);
            } else if (mute == 1) {
                builder.setAutoPlayMuted(false);
            }

            videoOption = builder.build();
        }
        return videoOption;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void resumeAds(@NonNull ResumeAdsEvent resumeAdsEvent) {
        // Before any setData the field is null, so this does nothing.
        if (mAdData != null) mAdData.resume();
    }

    @Override
    public void setData(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        if (infoNativeUnifiedAd == null) return;
        // This local shadows the field, and the listeners below capture the local.
        NativeUnifiedADData mAdData = infoNativeUnifiedAd.getNativeUnifiedADData();
        if (mAdData == null) return;
        // Stored before any binding, so destroyAds and resumeAds act on the newest ad.
        this.mAdData = mAdData;

        super.setData(infoNativeUnifiedAd);

        // For any other pattern type, neither a media view nor a button handler is bound here.
        if (mAdData.getAdPatternType() == 2) {
            //配置视频可见选项
            VideoOption videoOption = getVideoOption(mNoneOption, mPlayNetwork, mPlayMute);

            mAdData.bindMediaView(gdtMediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d(TAG, "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d(TAG, "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d(TAG, "onVideoReady: duration:" + mAdData.getVideoDuration());
                }

                @Override
                public void onVideoLoaded(int i) {
                    Log.d(TAG, "onVideoLoaded: ");
                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.d(TAG, "onVideoError: ");
                }

                @Override
                public void onVideoStart() {
                    Log.d(TAG, "onVideoStart: duration:" + mAdData.getVideoDuration());
                    // The text set here is what the click handler later compares against to decide
                    // the next action.
                    if (mContext != null)
                        btnPauseResume.setText(mContext.getResources().getString(R.string.title_pause_video));
                }

                @Override
                public void onVideoPause() {
                    Log.d(TAG, "onVideoPause: ");
                    if (mContext != null)
                        btnPauseResume.setText(mContext.getResources().getString(R.string.title_resume_video));
                }

                @Override
                public void onVideoResume() {
                    Log.d(TAG, "onVideoResume: ");
                    if (mContext != null)
                        btnPauseResume.setText(mContext.getResources().getString(R.string.title_pause_video));
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(TAG, "onVideoCompleted: ");
                    if (mContext != null)
                        btnPauseResume.setText(mContext.getResources().getString(R.string.title_start_video));
                }

                @Override
                public void onVideoStop() {
                    Log.d(TAG, "onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    Log.d(TAG, "onVideoClicked");
                }
            });

            // Set on each bind of a type-2 ad, replacing the handler from the earlier bind, so it
            // acts on this ad.
            btnPauseResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String resourceName = btnPauseResume.getText().toString();
                    // Pause text means the video is playing, so a tap pauses it. Resume or start
                    // text means it is paused or finished, so a tap resumes it. Any other text
                    // does nothing.
                    if (resourceName.equals(mContext.getResources().getString(R.string.title_pause_video))) {  //当前可以暂停
                        mAdData.pauseVideo();
                    } else if (resourceName.equals(mContext.getResources().getString(R.string.title_resume_video)) || resourceName.equals(mContext.getResources().getString(R.string.title_start_video))) {  //当前可以播放
                        mAdData.resumeVideo();
                    }
                }
            });
        }

    }
}
