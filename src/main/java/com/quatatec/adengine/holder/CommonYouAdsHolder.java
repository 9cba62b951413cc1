/*
 * Base row for unified native ads from the qq.e ad SDK. setData fills in the title and source,
 * collects the clickable views and lets a subclass add more through appendClickableViews. It then
 * binds the ad to the container, attaches an event listener and sets the action label. The
 * listener reports impressions, clicks and errors to StatisticUtils and refreshes the label when
 * the ad's download status changes. It does this through updateAdAction, which turns the ad's app
 * status into a button text.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.InfoNativeUnifiedAd;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonYouAdsHolder extends RecyclerView.ViewHolder {

    public static final String TAG = CommonYouAdsHolder.class.getSimpleName();
    public static final String PLAY_NETWORK = "network";
    public static final String PLAY_MUTE = "mute";
    public static final String NONE_OPTION = "none_option";
    public static final int PLAY_NETWORK_WIFI = 0;  //仅在WIFI下播放
    public static final int PLAY_NETWORK_ALWAYS = 1;
    public static final int PLAY_SOUND_MUTE = 0;  //播放无声音视频
    public static final int PLAY_SOUND_NOT_MUTE = 1;  //播放有声音视频
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;

    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;


    @BindView(R.id.fl_native_ad_container)
    public com.qq.e.ads.nativ.widget.NativeAdContainer nativeAdContainer;

    /**
     * Passed to bindAdToView as the context for the SDK.
     */
    public Context mContext;
    // 图片显示配置
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(
                    new CenterCrop(),
                    new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5))
            )
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)//加载成功前显示的占位图
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)//url为空的时候的图
            .error(R.mipmap.img_infostream_ad_default_big_pic);//图片加载失败的时候显示的图片

    /**
     * Rebuilt on each setData; subclasses add to it inside appendClickableViews, before it is
     * handed to the SDK.
     */
    public List<View> clickableViews;//需要监听的view

    public CommonYouAdsHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Called after the base views are in clickableViews and before bindAdToView, so anything added
     * here is registered as clickable too.
     */
    public abstract void appendClickableViews();

    /**
     * The statistics event is built once per call and shared by all callbacks, with floor mapped
     * by getAdFloor. Example from setData: adsBean.getId() arrives as itemId and
     * adsBean.getItemId() as floor.
     */
    public void setAdListener(final NativeUnifiedADData nativeUnifiedADData, String itemId, int floor, String requestSource) {

        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page",
                StatisticUtils.getAdFloor(floor),
                itemId,
                requestSource,
                "ylh");

        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: " + nativeUnifiedADData.getTitle());
                StatisticUtils.adShow(statisticEvent);
            }

            @Override
            public void onADError(AdError error) {
                // The int error code becomes a string by concatenation before it is combined with
                // the message.
                String eror = StatisticUtils.getErrorInfo(error.getErrorCode() + "", error.getErrorMsg());
                StatisticUtils.adRequestResult(statisticEvent, eror);
            }

            @Override
            public void onADClicked() {
                StatisticUtils.adClick(statisticEvent);
                Log.d(TAG, "onADClicked: " + nativeUnifiedADData.getTitle());
            }

            @Override
            public void onADStatusChanged() {
                // Keeps the label in step with the download state the SDK reports.
                updateAdAction(tvCreativeContent, nativeUnifiedADData);
                // 当广告的下载状态发生变化时回调
            }
        });
    }


    public void setData(final InfoNativeUnifiedAd adsBean) {
        if (adsBean == null) {
            return;
        }
        NativeUnifiedADData ad = adsBean.getNativeUnifiedADData();
        // 数据是否完整
        if (ad == null) {
            return;
        }

        tvTitle.setText(ad.getDesc());
        if (!TextUtils.isEmpty(ad.getTitle())) {
            tvSource.setText(ad.getTitle());
        }


        // A new list on each bind, so views a subclass added for an earlier item do not carry
        // over.
        clickableViews = new ArrayList<>();
        clickableViews.add(rlCreativeLayout);
        clickableViews.add(tvCreativeContent);
        clickableViews.add(nativeAdContainer);

        appendClickableViews();
        // 表示可点击的View(比如可点击的按钮)
        ad.bindAdToView(mContext, nativeAdContainer, null, clickableViews);
        // The listener is attached after binding, and the label is then set once from the current
        // status; later changes come through onADStatusChanged.
        setAdListener(ad, adsBean.getId(), adsBean.getItemId(), adsBean.getRequestSource());
        updateAdAction(tvCreativeContent, ad);
    }

    /**
     * 更新广告行为
     */
    public void updateAdAction(TextView button, NativeUnifiedADData data) {
        if (!data.isAppAd()) { // 返回“查看详情”
            button.setText("查看详情");
        } else {
            int status = data.getAppStatus();
            if (status == 0) { // 返回“立即下载”
                button.setText("立即下载");
            } else if (status == 1) { // 返回“启动”
                button.setText("立即启动");
            } else if (status == 2) { // 返回“更新”
                button.setText("立即更新");
            } else if (status == 4) { // 下载中
                button.setText("立即下载");
            } else if (status == 8) { // 返回“安装”
                button.setText("立即安装");
            } else if (status == 16) { // 返回“下载失败”
                button.setText("立即下载");
            } else { // 返回“查看详情”
                button.setText("查看详情");
            }
        }
    }

}
