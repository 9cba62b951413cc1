/*
 * Binds a Baidu native video ad into a list row. Text and logos go through AQuery lookups, while
 * playback is handed to the bound XNativeView by giving it the NativeResponse. Clicks are observed
 * through the video view's own click listener rather than the row. They count against the
 * StatisticEvent built for this bind, which is also used for the show report made before the
 * impression is recorded on the row.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.AQuery;
import com.baidu.mobads.component.XNativeView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.InfoNativeBaiduAd;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

public class AdBaiduVideoViewHolder extends RecyclerView.ViewHolder {
    public AQuery aQuery = null;

    @BindView(R2.id.item_baidu_video_videoview)
    public XNativeView nativeView;

    public AdBaiduVideoViewHolder(@NonNull View view) {
        super(view);
        ThirdViewUtils.bindTarget(this, view);
        aQuery = new AQuery(view);
    }

    public void bindData(final InfoNativeBaiduAd infoNativeAd) {
        if (infoNativeAd == null) {
            return;
        }
        if (aQuery == null) {
            return;
        }

        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(infoNativeAd.getItemId()), infoNativeAd.getId(), infoNativeAd.getRequestSource(), "baidu");

        final NativeResponse nrAd = infoNativeAd.nativeResponse;

        if (nrAd == null) {
            return;
        }

        aQuery.id(R.id.item_baidu_video_title).text(nrAd.getTitle());
        // The ad logo URL is loaded into two separate image views, baidu_video_adlogo and
        // item_baidu_video_adlogo.
        aQuery.id(R.id.baidu_video_adlogo).image(nrAd.getAdLogoUrl());
        aQuery.id(R.id.item_baidu_video_baidulogo).image(nrAd.getBaiduLogoUrl());
        aQuery.id(R.id.item_baidu_video_adlogo).image(nrAd.getAdLogoUrl());

        // nativeView is the annotated field, so the binding must have run in the constructor or
        // this call fails on null.
        nativeView.setNativeItem(nrAd);

        // The listener only logs and counts; handling the click itself is left to XNativeView.
        nativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView xNativeView) {
                LogUtils.w("dkk", "当前播放的视频组件是=" + xNativeView);
                StatisticUtils.adClick(statisticEvent);
            }
        });


        StatisticUtils.adShow(statisticEvent);

        // 把条目视图交给广告对象登记
        nrAd.recordImpression(itemView);

    }
    
}
