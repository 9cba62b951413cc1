/*
 * Binds a three-image Baidu native ad into a list row by the same steps as the big-picture holder,
 * using only AQuery lookups on the row and no annotated fields. bindData sets the title and logo,
 * fills three image slots from the ad's multi-picture list, sets the source and action labels,
 * then attaches a click listener and records display. One StatisticEvent per bind is shared by the
 * show report and the click count.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.AQuery;
import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.InfoNativeBaiduAd;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import java.util.List;

public class AdBaiduThreePicViewHolder extends RecyclerView.ViewHolder {
    public AQuery aQuery = null;

    public AdBaiduThreePicViewHolder(@NonNull View view) {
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


        aQuery.id(R.id.item_baidu_title).text(nrAd.getTitle());

        aQuery.id(R.id.item_baidu_source_icon).image(nrAd.getBaiduLogoUrl());



        List<String> imageUrls = nrAd.getMultiPicUrls();
        // The slots are filled only when at least three URLs exist; with two or fewer, e.g. a list
        // of size 2, all three image views keep their earlier content.
        if (imageUrls != null && imageUrls.size() > 2) {
            aQuery.id(R.id.ril_ad_image_one).image(imageUrls.get(0));
            aQuery.id(R.id.ril_ad_image_two).image(imageUrls.get(1));
            aQuery.id(R.id.ril_ad_image_three).image(imageUrls.get(2));
        }


        aQuery.id(R.id.item_baidu_source_name).text("百度");

        aQuery.id(R.id.item_baidu_operate_content).text(nrAd.isDownloadApp() ? "点击下载" : "查看详情");





        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the SDK handles the click before it is counted.
                if(nrAd != null){
                    nrAd.handleClick(v);
                    StatisticUtils.adClick(statisticEvent);
                }

            }
        });
        // Display is reported on every bind, so a row rebound to the same ad reports it again.
        StatisticUtils.adShow(statisticEvent);
        // 把条目视图交给广告对象登记
        nrAd.recordImpression(itemView);
    }
}
