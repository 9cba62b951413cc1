/*
 * Shows one news item with a title, a source line and three thumbnail images loaded through Glide,
 * and reports a click event when the row is tapped. setData does all the work, while the shared
 * RequestOptions crop each image to its view and round its corners.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.InfoStreamEntity;
import com.quatatec.adengine.utils.ListUtils;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.util.DataCollectUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class InfoStreamThreePicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;

    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;


    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;


    /**
     * Field initializers run after super(itemView), so itemView is already set when the corner
     * radius is worked out from 5 dp.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));


    public InfoStreamThreePicHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * A null entity returns before any view changes, so a recycled row keeps the previous item.
     */
    public void setData(InfoStreamEntity entity) {
        if (entity == null) {
            return;
        }
        tvTitle.setText(entity.getTopic());
        // The source text goes into tvSourceTime; no time value is added here.
        tvSourceTime.setText(entity.getSource());

        // Images are read at positions 0, 1 and 2, so a non-empty list needs at least three
        // entries. A null entry leaves that ImageView with its earlier image, and a null or empty
        // list skips all three loads.
        if (!ListUtils.isListNullOrEmpty(entity.getMiniImgs())) {
            InfoStreamEntity.ImgEntity imgSurface = entity.getMiniImgs().get(0);
            if (imgSurface != null) {
                Glide
                        .with(itemView.getContext())
                        .load(imgSurface.getImsSrc())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgOne);
            }

            imgSurface = entity.getMiniImgs().get(1);
            if (imgSurface != null) {
                Glide
                        .with(itemView.getContext())
                        .load(imgSurface.getImsSrc())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgTwo);
            }
            imgSurface = entity.getMiniImgs().get(2);
            if (imgSurface != null) {
                Glide
                        .with(itemView.getContext())
                        .load(imgSurface.getImsSrc())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgThree);
            }
        }

        // The click only logs a collection event; the listener is set again on every bind,
        // replacing the previous one.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DataCollectUtils.collectClick("info_item_click", "信息流点击");

            }
        });
    }
}
