/*
 * Every loader funnels into loadAdImage, which skips the request when the context, view or url is
 * missing, or when the context is a finishing or destroyed activity, and otherwise applies the
 * given options or a default. The other methods only build RequestOptions (placeholder,
 * CenterCrop, rounding) before delegating. Radii passed to loadAdRoundImage and loadLeftRonunImage
 * are in dp; loadRoundImage's radius is in px.
 */
package com.quatatec.adengine.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads ad pictures with Glide.
 */
public class GlideUtil {

    /** False for a finishing or destroyed activity, which Glide may no longer load into. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void loadAdImage(Context context, ImageView imageView, String url, RequestOptions options) {
        // Returns silently, so nothing is loaded and not even a placeholder is set.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity && !isActivityAlive((Activity) context)) {
            return;
        }
        // Null options become an empty RequestOptions, so apply never receives null.
        Glide.with(context).load(url).apply(options == null ? new RequestOptions() : options).into(imageView);
    }

    public static void loadImg(Context context, ImageView imageView, String url, RequestOptions options) {
        // Identical to loadAdImage, including all of its skip rules.
        loadAdImage(context, imageView, url, options);
    }

    /** Rounded by radius dp on top of the given options. */
    public static void loadAdRoundImage(Context context, ImageView imageView, String url, RequestOptions options, int radius) {
        RequestOptions base = options == null ? new RequestOptions() : options;
        // CenterCrop runs before rounding, so the corners are cut from the cropped image; for
        // example, radius 8 at density 3 becomes 24 px.
        loadAdImage(context, imageView, url, base.transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(context, radius))));
    }

    /** Left corners rounded by radius dp, with a placeholder. */
    public static void loadLeftRonunImage(ImageView imageView, String url, int placeholder, int radius) {
        // imageView must be non-null, because its context is read before loadAdImage's null check
        // runs.
        Context context = imageView.getContext();
        RoundedCornersTransform transform = new RoundedCornersTransform(context, DisplayUtil.dp2px(context, radius));
        // Argument order is leftTop, rightTop, leftBottom, rightBottom, so only the two left
        // corners are rounded.
        transform.setNeedCorner(true, false, true, false);
        loadAdImage(context, imageView, url, new RequestOptions().placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), transform));
    }

    /** Rounded by radius px, with a placeholder and an error picture. */
    public static void loadRoundImage(ImageView imageView, String url, int placeholder, int error, int radius) {
        // Math.max keeps the radius at least 1 px, so a 0 or negative radius becomes 1.
        loadAdImage(imageView.getContext(), imageView, url, new RequestOptions().placeholder(placeholder).error(error)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))));
    }

    /** The small icon of a text link, with a placeholder. */
    public static void loadTextAdImage(Context context, ImageView imageView, String url, int placeholder, RequestOptions options) {
        RequestOptions base = options == null ? new RequestOptions() : options;
        // The same placeholder shows while loading and on error.
        loadAdImage(context, imageView, url, base.placeholder(placeholder).error(placeholder));
    }
}
