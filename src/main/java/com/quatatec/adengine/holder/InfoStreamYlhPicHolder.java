/*
 * Base for feed rows that show a content item from the ad SDK. bindData fills the title and source
 * text and loads the main image with Glide. It then lets the subclass handle extra images through
 * appendShowViews, reports exposure on the root layout and installs a click handler. A click first
 * logs an "information_page" statistic event, then forwards the click to the content item.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.SPUtils;
import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.contentad.ContentData;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.CommonStatisticUtils;

import java.util.List;

/**
 * 广点通-网络-信息流
 */
public abstract class InfoStreamYlhPicHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R2.id.img_one)
    public ImageView imgOne;
    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout llItem;
    /**
     * Initialized after super(itemView), so itemView is usable. Subclasses reuse these options for
     * their extra images, so every image gets the same 5 dp corners and group placeholder.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);


    public InfoStreamYlhPicHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }


    public void bindData(ContentAdData contentAdData) {
        if (contentAdData == null) return;
        // The argument must be a ContentData; any other ContentAdData implementation makes this
        // cast throw ClassCastException.
        ContentData contentData = (ContentData) contentAdData;
        String imgUrl ;
        // An empty title or source leaves the TextView's current text in place.
        if (!TextUtils.isEmpty(contentData.getTitle())) {
            tvTitle.setText(contentData.getTitle());
        }
        if (!TextUtils.isEmpty(contentData.getFrom())) {
            tvSourceTime.setText(contentData.getFrom());
        }
        imgUrl = YouLiangHuiHelp.getImageUrl(contentData);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(itemView.getContext())
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imgOne);
        } else {
            imgOne.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }
        // Runs before exposure is reported, so the subclass's images are already requested when
        // the item is marked as shown.
        appendShowViews(contentData.getImages());
        contentData.onExpouse(llItem);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonStatisticUtils.commonOnClick(
                        CommonStatisticUtils.getCommonStatisticEvent(
                                "information_page",
                                SPUtils.getString("INFO_TAB_STATISTIC_TYPE",""),
                                "ylh"));
                contentData.onClick(view);
            }
        });
    }

    /**
     * Called once per bindData with the full image list, which may be null. Each subclass decides
     * which further views to fill.
     */
    public abstract void appendShowViews(List<String> imagesList);

}
