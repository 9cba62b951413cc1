/*
 * Shows one native ad from the ad SDK as a row in a RecyclerView feed. The constructor binds the
 * annotated view fields and must run before setData uses them. setData fills in the title, avatar
 * and cover image, then registers the clickable views with the ad object. It then installs an
 * event listener and sets the action-button label. That listener reports exposure and click
 * statistics and re-derives the label whenever the ad's state changes, so setData, setAdListener
 * and updateAdAction all share the ad object and tvCreativeContent.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.InfoNativeUnifiedAd;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.libary.widget.CircleImageView;
import com.quatatec.statistics.util.DataCollectUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoYouAdsHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "VideoYouAdsHolder";
    @BindView(R2.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R2.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R2.id.fl_video_layout)
    public NativeAdContainer nativeAdContainer;
    @BindView(R2.id.iv_infostream_video_ads)
    public ImageView ivInfostreamVideoAds;
    @BindView(R2.id.iv_infostream_video_play_icon)
    public ImageView ivInfostreamVideoPlayIcon;
    @BindView(R2.id.iv_author_avatar)
    public CircleImageView ivAuthorAvatar;
    @BindView(R2.id.tv_author_name)
    public TextView tvAuthorName;
    /**
     * Placeholder, fallback and error all use the same icon, so the avatar shows it while loading,
     * when the URL is null and when loading fails.
     */
    public RequestOptions avatorRequestOptions;
    public Context mContext;


    public VideoYouAdsHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        // Populates every @BindView field of this holder from itemView; any field read before this
        // line would still be null.
        ThirdViewUtils.bindTarget(this,itemView);
        avatorRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.gdticon)
                .fallback(R.mipmap.gdticon)
                .error(R.mipmap.gdticon);

    }

    /**
     * Each call replaces the listener on the given ad object, and the listener closes over this
     * holder's tvCreativeContent. itemId picks which statistics label is sent.
     */
    public void setAdListener(final NativeUnifiedADData nativeUnifiedADData, final int itemId) {
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked: " + nativeUnifiedADData.getTitle());
                // Only item ids 1, 6 and 11 map to the three ad slots; any other id logs the click
                // but reports nothing.
                switch (itemId) {
                    case 1:
                        DataCollectUtils.collectClickEvent("视频流广告1点击");
                        break;
                    case 6:
                        DataCollectUtils.collectClickEvent("视频流广告2点击");
                        break;
                    case 11:
                        DataCollectUtils.collectClickEvent("视频流广告3点击");
                        break;
                }
            }

            @Override
            public void onADError(AdError adError) {
                Log.d(TAG, "onADError error code :"+adError.getErrorCode()+"  error msg: "+adError.getErrorMsg());
            }

            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: " + nativeUnifiedADData.getTitle());
                // Uses the same id-to-slot mapping as clicks, but reports a custom exposure event
                // instead of a click event.
                switch (itemId) {
                    case 1:
                        DataCollectUtils.collectCustomEvent("视频流广告1展示");
                        break;
                    case 6:
                        DataCollectUtils.collectCustomEvent("视频流广告2展示");
                        break;
                    case 11:
                        DataCollectUtils.collectCustomEvent("视频流广告3展示");
                        break;
                }

            }

            @Override
            public void onADStatusChanged() {
                // Re-runs the label mapping on every status change, so an app ad's button text
                // follows its current app status.
                updateAdAction(tvCreativeContent, nativeUnifiedADData);
            }
        });
    }


    public void setData(InfoNativeUnifiedAd customAdBean) {
        // A null bean or an ad-less bean returns without touching the views, so a recycled row
        // keeps whatever it showed before.
        if (customAdBean == null){return ;}
        final NativeUnifiedADData nativeUnifiedADData = customAdBean.getNativeUnifiedADData();
        if (nativeUnifiedADData == null) {
            return;
        }

        // An empty title leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvAuthorName.setText(nativeUnifiedADData.getTitle());
        }

        if (!TextUtils.isEmpty(nativeUnifiedADData.getIconUrl())) {
            Glide.with(itemView.getContext()).load(nativeUnifiedADData.getIconUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(avatorRequestOptions)
                    .into(ivAuthorAvatar);
        }

        //视频广告首图
        String imgUrl = YouLiangHuiHelp.getImageUrl(nativeUnifiedADData);

        // Without a cover URL, a bundled default picture is shown. Otherwise a 10% size thumbnail
        // loads first, then the full image cross-fades in.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(itemView.getContext())
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .thumbnail(0.1f)
                    .into(ivInfostreamVideoAds);
        } else {
            ivInfostreamVideoAds.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }

        //视频广告在此设置点击
        List<View> clickViews = new ArrayList<>();
        clickViews.add(rlCreativeLayout);
        clickViews.add(rlCreativeLayout);
        clickViews.add(ivInfostreamVideoAds);

        // Registers the ad with the container and the click views; the null argument passes no
        // custom layout parameters.
        nativeUnifiedADData.bindAdToView(mContext,nativeAdContainer, null, clickViews);
        setAdListener(nativeUnifiedADData,customAdBean.getItemId());
        // Sets the initial label right away; later changes arrive through onADStatusChanged.
        updateAdAction(tvCreativeContent, nativeUnifiedADData);
    }

    /**
     * Non-app ads always read "view details". App ads map their status as follows: 0, 4 and 16
     * give "download now", 1 gives "launch now", 2 gives "update now", 8 gives "install now", and
     * any other value falls back to "view details". For example, status 8 shows "install now".
     */
    public void updateAdAction(TextView actionBtn, NativeUnifiedADData ad) {
        if (!ad.isAppAd()) {
            actionBtn.setText("查看详情");
            return;
        }
        int status = ad.getAppStatus();
        if (status == 0) {
            actionBtn.setText("立即下载");
        } else if (status == 1) {
            actionBtn.setText("立即启动");
        } else if (status == 2) {
            actionBtn.setText("立即更新");
        } else if (status == 4) {
            actionBtn.setText("立即下载");
        } else if (status == 8) {
            actionBtn.setText("立即安装");
        } else if (status == 16) {
            actionBtn.setText("立即下载");
        } else {
            actionBtn.setText("查看详情");
        }
    }
}
