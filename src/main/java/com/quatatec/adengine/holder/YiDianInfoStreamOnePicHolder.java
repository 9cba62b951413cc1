/*
 * Renders one news item with a single picture in the information-stream list. setData fills the
 * title, source and a formatted publish time, loads one image and sets two click handlers. Tapping
 * the row records a news-click statistic and routes to the web page screen. Tapping the delete
 * icon hands the item and its bound position back to the shared YdInfoStreamAdapter through
 * requestYdInfo.
 */
package com.quatatec.adengine.holder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.SPUtils;
import com.agile.frame.utils.ThirdViewUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.utils.G;
import com.quatatec.libary.DateUtils;
import com.quatatec.libary.router.RouterUtils;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.homepage.HomeStatisticEvent;
import com.quatatec.statistics.homepage.HomeStatisticUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class YiDianInfoStreamOnePicHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R2.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R2.id.img_one)
    public ImageView imgOne;
    @BindView(R2.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout llItem;

    public YdInfoStreamAdapter adapter;

    public YiDianInfoStreamOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * A field initializer runs after super(itemView) returns, so itemView is already set here. The
     * same default picture is shown while loading, when the model is null and when loading fails.
     */
    public RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_picone)
            .fallback(R.mipmap.img_infostream_ad_default_group_picone)
            .error(R.mipmap.img_infostream_ad_default_group_picone);

    public void setData(final ResultBean infoStreamEntity, final int position) {
        // A null entity returns before any view or listener changes, so the holder keeps whatever
        // its previous bind set.
        if (infoStreamEntity == null) {
            return;
        }

        tvTitle.setText(infoStreamEntity.getTitle());
        tvSourceTime.setText(infoStreamEntity.getSource());
        // The date string is parsed with the pattern "yyyy-MM-dd HH:mm:ss", and the result is
        // handed to getStandardDate to produce the displayed time.
        tvGtime.setText(DateUtils.getStandardDate(DateUtils.getStringToDate(infoStreamEntity.getDate(), "yyyy-MM-dd HH:mm:ss")));

        // The first entry of image_urls is used when G.isListNullOrEmpty reports false; otherwise
        // the single image field is used. A null URL in either case skips loading altogether.
        if (!G.isListNullOrEmpty(infoStreamEntity.getImage_urls())) {
            String img = infoStreamEntity.getImage_urls().get(0);
            if (img != null) {
                RoundedCorners roundedCorners = new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 4));
                Glide.with(itemView.getContext())
                        .load(img)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgOne);
            }
        } else {
            String img = infoStreamEntity.getImage();
            if (img != null) {
                RoundedCorners roundedCorners = new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 4));
                Glide.with(itemView.getContext())
                        .load(img)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgOne);
            }
        }
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistic event type is read from the SP key INFO_TAB_STATISTIC_TYPE with an
                // empty default. The route then gets the title, URL and the same style flags the
                // ad holder passes.
                HomeStatisticUtils.newsClick(HomeStatisticEvent.getNewsEvent(SPUtils.getString("INFO_TAB_STATISTIC_TYPE", "")));
                //跳转
                Bundle bundle = new Bundle();
                bundle.putString("title", infoStreamEntity.getTitle());
                bundle.putString("url", infoStreamEntity.getUrl());
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);
                RouterUtils.navigation(itemView.getContext(), "/app/WebpageActivity", bundle);
            }
        });
        // The position is the one captured when this bind ran, so requestYdInfo receives it
        // together with the entity as both were at bind time.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换数据
                adapter.requestYdInfo(infoStreamEntity, position);
            }
        });
    }
}
