/*
 * Glide transformation that can crop margin pixels off every edge and then hands the result to
 * BitmapUtils.createBitmap with the radius. The corner type is accepted but not stored.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation rounding a picture's corners by radius pixels, inset by margin.
 */
public class RoundedTransform extends BitmapTransformation {
    public enum CornerType {ALL}

    private final int radius;
    private final int margin;

    public RoundedTransform(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // With margin 5 on a 100 by 60 bitmap, the crop starts at (5, 5) and is 90 by 50. Each
        // side is kept at least 1 pixel; margin 0 uses the source itself.
        Bitmap inset = margin == 0 ? toTransform : Bitmap.createBitmap(toTransform, margin, margin,
                Math.max(1, toTransform.getWidth() - 2 * margin), Math.max(1, toTransform.getHeight() - 2 * margin));
        // The output size is whatever createBitmap returns; outWidth and outHeight are not used.
        return BitmapUtils.createBitmap(inset, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only radius and margin enter the key. The separator keeps radius 1 with margin 23 apart
        // from radius 12 with margin 3.
        messageDigest.update(("RoundedTransform" + radius + "_" + margin).getBytes(Charset.forName("UTF-8")));
    }
}
