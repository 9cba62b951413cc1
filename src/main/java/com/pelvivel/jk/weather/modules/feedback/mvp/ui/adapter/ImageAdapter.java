/*
 * Binds each ImageInfoBean in the grid to the adapter_image_grid_item layout. An item is either a
 * picture loaded from its path, with center-cropped rounded corners and a delete button, or a
 * fixed add icon with the delete button hidden.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.util.Collections;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.RoundedCornersTransform2;
import unnamed.DensityUtils;

public class ImageAdapter extends BaseQuickAdapter<ImageInfoBean, BaseViewHolder> {

    /**
     * Starts with an empty list so items can be supplied later through the base adapter.
     */
    public ImageAdapter() {
        this(Collections.<ImageInfoBean>emptyList());
    }

    public ImageAdapter(List<ImageInfoBean> data) {
        super(R.layout.adapter_image_grid_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ImageInfoBean item) {
        AppCompatImageView imageView = holder.getView(R.id.iv_photo);
        AppCompatImageView deleteView = holder.getView(R.id.iv_del);
        // Both branches set the delete view's scale type and visibility, because a recycled holder
        // keeps whatever the previous item set.
        if (!"add_image_holder".equals(item.id)) { //不是加号
            deleteView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The radius is 3dp converted to pixels for the current screen density.
            RoundedCornersTransform2 roundedCorners =
                    new RoundedCornersTransform2(AppContextHolder.getContext(), DensityUtils.dp2px(AppContextHolder.getContext(), 3F));

            roundedCorners.setCorners(true, true, true, true);

            // CenterCrop runs first, so the corners are rounded on the cropped image rather than
            // on the source.
            RequestOptions options2 = new RequestOptions().transform(new CenterCrop(), roundedCorners);
            Glide.with(imageView).load(item.path).apply(options2).into(imageView);

            deleteView.setVisibility(View.VISIBLE);
            // Registers the delete icon as a child click target so the adapter's child click
            // listener receives its taps.
            holder.addOnClickListener(R.id.iv_del);
        } else {//是加号
            deleteView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            deleteView.setVisibility(View.GONE);
            Glide.with(AppContextHolder.getContext()).load(R.mipmap.add_image).into(imageView);
        }
    }

}
