/*
 * Rasterises a drawable resource: sizes in dp pass through DisplayUtils.dp2px, and the drawable is
 * stretched to fill the whole bitmap whatever its own aspect ratio.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Draws a drawable resource into a bitmap of the size asked for (dp).
 */
public class BitmapLoader {

    /** Null when the resource can't be read. */
    public static Bitmap decodeBitmap(Context context, int resId, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // Both sizes must come out positive, since Bitmap.createBitmap throws for a zero or
        // negative size.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.dp2px(widthDp), DisplayUtils.dp2px(heightDp), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
