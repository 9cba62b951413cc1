/*
 * Glide calls transform, which draws the source into a pooled ARGB_8888 bitmap of the source's
 * size through a rounded rectangle and then repaints the deselected corners square. The corner
 * flags, set by setNeedCorner after construction, drive both the drawing and the transform's
 * identity in Glide's caches (updateDiskCacheKey, equals, hashCode).
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the chosen corners of the picture by a radius in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * The radius is in pixels; it is also the side of each square patch drawn over a corner that
     * stays unrounded.
     */
    private final float radius;
    /**
     * All corners start rounded; call setNeedCorner before handing the transform to Glide, because
     * the flags are part of its cache key.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The size comes from the source, not outWidth/outHeight; Glide's pool.get returns a
        // bitmap cleared to transparent, so pixels outside the rounded shape stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Example: a 300x200 source with radius 24 fills the whole bitmap except for 24 px curves
        // at all four corners.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square again the corners that are not to be rounded.
        if (!leftTop) {
            // With leftTop false, the patch from 0,0 to 24,24 is painted from the same shader,
            // restoring the square corner.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            // The right-side patches start at width minus radius, so each one ends flush with the
            // bitmap's edge.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every field that changes the output must be in this string, or Glide could serve a
        // cached image made with other corners; radius 24 with only the left corners rounded gives
        // RoundedCornersTransform24.0truefalsetruefalse.
        messageDigest.update(("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // This compares the same fields as the cache key, so transforms with equal radius and
        // flags count as the same request.
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // Hashing the cache-key string keeps hashCode consistent with equals.
        return ("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
