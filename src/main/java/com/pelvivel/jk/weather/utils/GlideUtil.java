/*
 * Loads an image URL into an ImageView with Glide, through FitHeightTarget or FitWidthTarget as
 * the load target.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.callback.FitHeightTarget;
import com.pelvivel.jk.weather.callback.FitWidthTarget;

public class GlideUtil {

    public static void loadIntoUseFitHeight(Context context, @NonNull String url, @NonNull ImageView iv,@NonNull RequestOptions requestOptions){
        Glide.with(context).load(url).apply(requestOptions).into(new FitHeightTarget(iv));
    }

    /**
     * 加载适应宽度的图片
     * */
    public static void loadIntoUseFitWidth(Context context, String url, int width, ImageView iv
    ){
        // thumbnail(0.1f) first shows the image at a tenth of its size while the full image loads.
        Glide.with(context).load(url).thumbnail(0.1f).into(new FitWidthTarget(iv));
    }

}
