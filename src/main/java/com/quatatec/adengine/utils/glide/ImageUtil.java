/*
 * Builds Glide options and transformations: default placeholder sets, and corner-rounding variants
 * for a row of three pictures in which the outer pictures round their outer corners. The corner
 * variants pair CenterCrop with RoundedCornersTransform after converting dp to px.
 */
package com.quatatec.adengine.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

/**
 * The engine's Glide request options.
 */
public class ImageUtil {

    /** Ad images: the default big picture while loading and on failure. */
    public static RequestOptions getGlideDefaultRequestOptions() {
        // The placeholder shows while loading, fallback shows when the model is null, and error
        // shows when loading fails.
        return new RequestOptions()
                .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
                .fallback(R.mipmap.img_infostream_ad_default_big_pic)
                .error(R.mipmap.img_infostream_ad_default_big_pic);
    }

    /** News images: the same, with the group picture. */
    public static RequestOptions getGlideDefaultRequestOptionsInfo() {
        return new RequestOptions()
                .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
                .fallback(R.mipmap.img_infostream_ad_default_group_pic)
                .error(R.mipmap.img_infostream_ad_default_group_pic);
    }

    /** The left one of three pictures: its left corners rounded by dp. */
    public static RequestOptions getRequestOptionsLeft(Context context, int dp) {
        // Flags run leftTop, rightTop, leftBottom, rightBottom, so the left picture rounds its two
        // left corners.
        return corners(context, dp, true, false, true, false);
    }

    /** The right one of three pictures: its right corners rounded by dp. */
    public static RequestOptions getRequestOptionsRight(Context context, int dp) {
        return corners(context, dp, false, true, false, true);
    }

    /** A picture cropped like its neighbours, its corners rounded by dp as direction says. */
    public static Transformation<Bitmap> getCornerTransform(Context context, int dp, ImageFilletDirection direction) {
        // Example: dp 4 at density 3 gives a 12 px radius.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, DisplayUtil.dp2px(context, dp));
        // Any direction other than NONE rounds all four corners; NONE squares all four, so the
        // picture is only cropped.
        boolean round = direction != ImageFilletDirection.NONE;
        transform.setNeedCorner(round, round, round, round);
        // MultiTransformation applies CenterCrop first, so the rounding is cut from the cropped
        // bitmap.
        return new MultiTransformation<>(new CenterCrop(), transform);
    }

    private static RequestOptions corners(Context context, int dp, boolean leftTop, boolean rightTop,
                                          boolean leftBottom, boolean rightBottom) {
        RoundedCornersTransform transform = new RoundedCornersTransform(context, DisplayUtil.dp2px(context, dp));
        transform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
        // Starts from the group-picture defaults, so the side pictures share the news
        // placeholders.
        return getGlideDefaultRequestOptionsInfo().transform(new CenterCrop(), transform);
    }

    /** A picture from its address into a view, the given picture while loading and on failure. */
    public static void imageLoad(Context context, String url, ImageView view, int placeholder) {
        // Nothing here checks for null input or an ending activity; callers must pass a live
        // context, since Glide.with rejects a destroyed activity.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(view);
    }
}
