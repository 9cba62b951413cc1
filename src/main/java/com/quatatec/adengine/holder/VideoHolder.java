/*
 * Shows a video content item from the ad SDK as a feed row. The constructor sizes the preview
 * container to the screen width. setData fills title and source, loads the first image as the
 * preview, reports exposure on the whole row and handles clicks. A click logs an
 * "information_page" statistic event, then forwards the click to the content item.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quatatec.adengine.R2;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.CommonStatisticUtils;

import java.util.List;

public class VideoHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "dkk";
    @BindView(R2.id.video_title)
    public TextView videoTitle;
    @BindView(R2.id.video_author)
    public TextView videoAuthor;
    @BindView(R2.id.video_image)
    public ImageView videoImage;
    @BindView(R2.id.video_rlyt)
    public RelativeLayout videoRlyt;

    /**
     * Runs after super(itemView), so itemView exists. The preview gets center-crop plus 5 dp
     * rounded corners, with no placeholder.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));

    public VideoHolder(Context context, @NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
        // Integer math truncates: a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607, plus one,
        // for a height of 608 pixels.
        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // 16:9 container spanning the full screen width
        videoRlyt.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth * 9 / 16 + 1));
    }

    public void setData(ContentAdData data) {
        if (data ==null)return;
        // The data must be a ContentData, or this cast throws ClassCastException.
        ContentData contentData = (ContentData) data;
        if (contentData == null) return;
        // Title and source are set unconditionally, so a null value goes straight to setText.
        videoTitle.setText(contentData.getTitle());
        videoAuthor.setText(contentData.getFrom());
        List<String> images = contentData.getImages();
        // Without images the preview view keeps its current drawable.
        if (images != null && !images.isEmpty()) {
            String s = images.get(0);
            Glide.with(itemView.getContext())
                    .load(s)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(videoImage);
        }
        contentData.onExpouse(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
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



}
