/*
 * Loads an image URL into an ImageView with Glide. The image is center-cropped with rounded
 * corners, and a default drawable shows while it loads and if it fails.
 */
package com.quatatec.deskpushuikit.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.deskpushuikit.R;

import unnamed.DensityUtils;

public class GlideUtil {

    public static RequestOptions requestOptions = new RequestOptions();

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param cornerSizeId
     * @param imageView
     */
    public static void loadImageWithCorner(Context context, String url, int cornerSizeId, ImageView imageView) {
        // The corner radius comes from the dimension resource through getDimension and
        // DensityUtils.toPixels. The built options are stored back in the shared static field, and
        // later calls start from that field.
        requestOptions = requestOptions.transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtils.toPixels(context, context.getResources().getDimension(cornerSizeId)))})
                .error(R.drawable.bg_default_image)
                .placeholder(R.drawable.bg_default_image);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
