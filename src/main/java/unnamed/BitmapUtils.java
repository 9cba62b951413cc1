/*
 * prepare and capture work as a pair: a view that was never attached has zero size, so capture
 * returns null for it until prepare has measured it and laid it out. createBitmap is independent;
 * it clips a bitmap's corners into a new ARGB bitmap and leaves the source as it was.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

/**
 * Pictures of views: an off-screen view laid out at the screen's width, drawn into a bitmap, and a
 * copy of a bitmap with rounded corners.
 */
public class BitmapUtils {

    /** Measures and lays out a view that is in no window, as wide as the activity's screen. */
    public static void prepare(View view, Activity activity) {
        int width = DensityUtils.getScreenWidth(activity);
        // The width is exactly the screen's and the height unspecified, so the view takes all the
        // height its content wants; a long list, for example, comes out at full length.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The view as drawn, or null when it has no size. */
    public static Bitmap capture(View view) {
        // A zero width or height would make createBitmap throw, so null is returned instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A copy of source with its corners rounded by radius pixels; null for none. */
    public static Bitmap createBitmap(Bitmap source, int radius) {
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The clamped shader paints the source inside a round rectangle; the area outside the
        // corners stays transparent, and radius 0 gives a plain copy.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }
}
