/*
 * Binds one Baidu native ad (a NativeResponse carried inside an InfoNativeBaiduAd) into a
 * big-picture list row. The constructor binds the annotated views and wraps the row in an AQuery.
 * bindData then fills the image, title, source label, Baidu logo and action label, wires the row
 * click and reports display. One StatisticEvent built per bind is shared by the show report and
 * the click listener, so both carry the same page, floor, id and request source. The impression is
 * recorded on the ad only after the row's contents and click listener are set.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.AQuery;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.InfoNativeBaiduAd;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

public class AdBaiduBigPicViewHolder extends RecyclerView.ViewHolder {
    public AQuery aQuery = null;

    @BindView(R2.id.item_baidu_title)
    public TextView titleTv;

    @BindView(R2.id.item_baidu_image)
    public ImageView imageIv;

    @BindView(R2.id.item_baidu_source_name)
    public TextView sourceName;

    @BindView(R2.id.item_baidu_operate_rlyt)
    public RelativeLayout operateRLyt;

    @BindView(R2.id.item_baidu_operate_content)
    public TextView contentTv;

    @BindView(R2.id.item_baidu_source_icon)
    public ImageView sourceIcon;

    public static final String TAG = "dkk";


    /**
     * This field initializer runs after super(view) has set itemView, so the context lookup for
     * the 5dp corner radius has a view to use.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5)));


    public AdBaiduBigPicViewHolder(@NonNull View view) {
        super(view);
        ThirdViewUtils.bindTarget(this, view);
        // bindData returns early while aQuery is null, so this assignment must stay in the
        // constructor.
        aQuery = new AQuery(view);

    }

    public void bindData(final InfoNativeBaiduAd infoNativeAd) {
        // A null ad wrapper, a null AQuery or a null NativeResponse each leave the row untouched,
        // so a recycled row keeps whatever it last showed.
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

        aQuery.id(R.id.item_baidu_image).image(nrAd.getImageUrl(),false,true);

        aQuery.id(R.id.item_baidu_title).text(nrAd.getTitle());

        aQuery.id(R.id.item_baidu_source_name).text("百度");

        aQuery.id(R.id.item_baidu_source_icon).image(nrAd.getBaiduLogoUrl(),false,true);
        // Download ads get the download label and every other ad gets the view-details label.
        aQuery.id(R.id.item_baidu_operate_content).text(nrAd.isDownloadApp() ? "点击下载" : "查看详情");


        // The listener is replaced on every bind, so a recycled row never forwards clicks to a
        // previous ad; the click is counted before the SDK handles it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(nrAd != null){
                    StatisticUtils.adClick(statisticEvent);
                    nrAd.handleClick(view);
                }
            }
        });


        StatisticUtils.adShow(statisticEvent);

        // 把条目视图交给广告对象登记
        nrAd.recordImpression(itemView);
    }
}
