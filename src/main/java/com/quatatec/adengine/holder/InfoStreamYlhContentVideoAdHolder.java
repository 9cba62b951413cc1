/*
 * Binds one native media ad into a video-style feed row. setData fills the title and a
 * call-to-action label taken from the ad's app state. Only for a video ad that has finished
 * loading and is not already playing, it attaches the ad to the MediaView, starts playback and
 * registers a listener that logs playback events and ties sound to full-screen mode. Exposure
 * reporting and the container click handler follow for every non-null ad, video or not.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.MediaListener;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.InfoNativeMediaADData;
import com.quatatec.libary.utils.DisplayUtil;

/**
 * 广点通-自渲染-信息流视频广告
 */
public class InfoStreamYlhContentVideoAdHolder extends RecyclerView.ViewHolder {

    /**
     * Log tag used by every MediaListener callback below.
     */
    public static final String TAG = "InfoStreamYlhContentVid";
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source)
    public TextView tvSource;
    @BindView(R2.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R2.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R2.id.gdt_media_view)
    public MediaView gdtMediaView;
    @BindView(R2.id.fl_native_ad_container)
    public NativeAdContainer nativeAdContainer;

    /**
     * Runs after super(itemView), so itemView is already available. These options center-crop and
     * round corners by 5 dp, with no placeholder.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));

    public InfoStreamYlhContentVideoAdHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }


    public void setData(InfoNativeMediaADData nativeMediaADDataConfigBean) {
        if (nativeMediaADDataConfigBean==null)return;
        NativeMediaADData nativeADDataRef = nativeMediaADDataConfigBean.getNativeMediaADData();
        if (nativeADDataRef == null)return;
        if (!TextUtils.isEmpty(nativeADDataRef.getTitle())) {
            tvTitle.setText(nativeADDataRef.getTitle());
        }
        // The label is recomputed on every bind, so it reflects the ad's app status and download
        // progress at that moment.
        tvCreativeContent.setText(getADButtonText(nativeADDataRef));
        if (nativeADDataRef.isVideoAD()) {
            // A video that is not loaded yet, or is already playing, is left as it is. This bind
            // does not retry, so a later setData call is needed to start it.
            if (nativeADDataRef.isVideoLoaded() && !nativeADDataRef.isPlaying()) {
                nativeADDataRef.bindView(gdtMediaView, true);
                nativeADDataRef.play();
                nativeADDataRef.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        Log.i(TAG, "onVideoStart");
                    }

                    @Override
                    public void onVideoPause() {
                        Log.i(TAG,"onVideoPause");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG,"onVideoComplete");
                    }

                    @Override
                    public void onVideoError(AdError e) {
                        Log.i(TAG,"onVideoError, errorCode: " + e.getErrorCode());
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        Log.i(TAG,"onVideoReady, videoDuration = " + videoDuration);
                    }

                    @Override
                    public void onFullScreenChanged(boolean inFullScreen) {
                        Log.i(TAG,"onFullScreenChanged, inFullScreen = " + inFullScreen);
                        // Sound follows full-screen state: entering full screen turns volume on,
                        // and leaving it turns volume off again.
                        if (inFullScreen) {
                            nativeADDataRef.setVolumeOn(true);
                        } else {
                            nativeADDataRef.setVolumeOn(false);
                        }
                    }

                    @Override
                    public void onReplayButtonClicked() {
                        Log.i(TAG,"onReplayButtonClicked");
                    }

                    @Override
                    public void onADButtonClicked() {
                        Log.i(TAG,"onADButtonClicked");
                    }

                });
            }

        }
        // Exposure is reported for image and video ads alike. Clicks on the container are
        // forwarded to the ad together with the clicked view.
        nativeADDataRef.onExposured(nativeAdContainer);
        nativeAdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeADDataRef.onClicked(view);
            }
        });
    }


    /**
     * Maps the ad to the text on its action button. A null ad gives an ellipsis placeholder, and a
     * non-app ad always gives the default detail label. For app ads the status code picks one
     * fixed label, and any code not listed keeps the default.
     */
    private String getADButtonText(NativeMediaADData ad) {
        if (ad == null) {
            return "……";
        }
        if (!ad.isAPP()) {
            return "查看详情";
        }
        String buttonText = "查看详情";
        int appStatus = ad.getAPPStatus();
        switch (appStatus) {
            case 0:
                buttonText = "点击下载";
                break;
            case 1:
                buttonText = "点击启动";
                break;
            case 2:
                buttonText = "点击更新";
                break;
            // Progress is appended only when positive: progress 35 yields "下载中35%", while 0 yields
            // just "下载中".
            case 4:
                int progress = ad.getProgress();
                buttonText = "下载中" + (progress > 0 ? progress + "%" : "");
                break;
            case 8:
                buttonText = "下载完成";
                break;
            case 16:
                buttonText = "下载失败,点击重试";
                break;
        }
        return buttonText;
    }
}
