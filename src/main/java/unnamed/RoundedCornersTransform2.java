/*
 * Glide bitmap transformation that paints the source through a shader into a pooled bitmap of the
 * same size. It first draws the whole picture as a rounded rectangle. It then paints a
 * radius-by-radius square over each corner that is not to be rounded, which brings that corner
 * back to square. The corner flags can change and are part of the disk cache key, so setCorners
 * should be called before the transformation is used for a load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation rounding the corners chosen with setCorners by the given radius (pixels);
 * a corner left square is drawn square.
 */
public class RoundedCornersTransform2 extends BitmapTransformation {
    private final float radius;
    /**
     * All four flags default to false, so without setCorners every corner is drawn square.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    /**
     * The context is not kept; only the radius is stored.
     */
    public RoundedCornersTransform2(Context context, float radius) {
        this.radius = radius;
    }

    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are ignored.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle covers exactly the source's bounds, so the shader maps source pixels one
        // to one and CLAMP never stretches an edge.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted over again.
        float[][] corners = {{0, 0}, {width - radius, 0}, {0, height - radius}, {width - radius, height - radius}};
        // The flags are in the same order as the corner origins above: top-left, top-right,
        // bottom-left, bottom-right.
        boolean[] round = {leftTop, rightTop, leftBottom, rightBottom};
        for (int i = 0; i < 4; i++) {
            if (!round[i]) {
                // Example: on a 100 by 80 bitmap with radius 10, a square bottom-right corner
                // repaints the rect from (90, 70) to (100, 80).
                canvas.drawRect(corners[i][0], corners[i][1], corners[i][0] + radius, corners[i][1] + radius, paint);
            }
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius and all four flags go into the key, so differently rounded versions of one
        // image are cached apart.
        messageDigest.update(("RoundedCornersTransform2" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(Charset.forName("UTF-8")));
    }
}
