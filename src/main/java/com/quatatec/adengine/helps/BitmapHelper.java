/*
 * Rounds a bitmap by drawing it through a clamped BitmapShader into a new ARGB_8888 bitmap of the
 * same size, clipped to a rounded rectangle.
 */
package com.quatatec.adengine.helps;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class BitmapHelper {

    /** A copy of the bitmap with its corners rounded by roundPx, inset by margin. */
    public static Bitmap fillet(Bitmap bitmap, int roundPx, int margin) {
        // A null source returns null instead of a blank bitmap.
        if (bitmap == null) {
            return null;
        }
        // The copy keeps the source size, and pixels outside the inset rounded rectangle stay
        // transparent; for example, a 100x100 bitmap with margin 5 is painted only from 5 to 95 on
        // each axis.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(margin, margin, bitmap.getWidth() - margin,
                bitmap.getHeight() - margin), roundPx, roundPx, paint);
        return result;
    }
}
