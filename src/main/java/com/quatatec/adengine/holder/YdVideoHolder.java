/*
 * Shows one video news item in a RecyclerView feed: a 16:9 cover, title, source, relative publish
 * time and an mm:ss duration badge. The constructor binds the views, builds the rounded-corner
 * image options and sizes the cover box once. setData runs per bind and fills the views. It also
 * wires two click handlers: the row opens the item's URL in a routed web page, and the delete icon
 * hands the item and its position back to the shared adapter.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.DeviceUtils;
import com.agile.frame.utils.SPUtils;
import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.libary.DateUtils;
import com.quatatec.libary.router.RouterUtils;
import com.quatatec.libary.utils.DisplayUtil;

public class YdVideoHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "dkk";
    @BindView(R2.id.info_video_rlyt)
    public RelativeLayout videoRlyt;
    @BindView(R2.id.info_video_image)
    public ImageView videoImage;
    @BindView(R2.id.info_video_title)
    public TextView videoTitle;
    @BindView(R2.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R2.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R2.id.tv_times)
    public TextView tvTimes;
    @BindView(R2.id.iv_delete)
    public ImageView ivDelete;
    public RequestOptions requestOptions;
    public YdInfoStreamAdapter adapter;

    public YdVideoHolder(Context context, @NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
        // Center-crops first and then rounds the corners by 5dp, so the rounding applies to the
        // cropped image.
        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));

        this.adapter = adapter;
        int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Width is the screen width minus 16dp, and height is 9/16 of that plus 1px. For example,
        // at 1080px wide and density 3, 16dp is 48px, giving a width of 1032 and a height of
        // 1032*9/16 = 580 (integer division) + 1 = 581.
        videoRlyt.setLayoutParams(new LinearLayout.LayoutParams(width - (int) DeviceUtils.dpToPixel(context, 16), ((width - (int) DeviceUtils.dpToPixel(context, 16)) * 9 / 16) + 1));

    }


    public void setData(final ResultBean contentData, final int position) {
        if (contentData == null) {
            return;
        }
        if (contentData == null) {
            return;
        }
        videoTitle.setText(contentData.getTitle());
        videoAuthor.setText(contentData.getSource());
        // The date string must match yyyy-MM-dd HH:mm:ss to be parsed before it is turned into
        // display text.
        tvGtime.setText(DateUtils.getStandardDate(DateUtils.getStringToDate(contentData.getDate(), "yyyy-MM-dd HH:mm:ss")));
        String imgUrl = contentData.getImage();
        // A null or empty image URL skips loading, so a recycled row keeps its old cover.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(itemView.getContext())
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(videoImage);

        }
        // Duration is in seconds and split into zero-padded minutes and seconds. For example, 125
        // gives s=5 and f=2, shown as "02:05". Minutes are not capped, so 3725 shows "62:05".
        int s = contentData.getDuration() % 60;
        int f = (contentData.getDuration() - s) / 60;
        String minute = f < 10 ? "0" + f : f + "";
        String second = s < 10 ? "0" + s : s + "";
        tvTimes.setText(minute + ":" + second);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getString("INFO_TAB_STATISTIC_TYPE", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", contentData.getTitle());
                bundle.putString("url", contentData.getUrl());
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);
                // The bundle carries the title, the URL and two style flags to the page opened at
                // this route path.
                RouterUtils.navigation(itemView.getContext(), "/app/WebpageActivity", bundle);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not looked up at click
                // time.
                adapter.requestYdInfo(contentData, position);
            }
        });
    }
}
