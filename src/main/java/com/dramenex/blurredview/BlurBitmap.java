/*
 * Produces a blurred, shrunken copy of a bitmap with RenderScript's intrinsic blur. The source is
 * first scaled down, then blurred from an input allocation into an output allocation whose pixels
 * are copied back into a new bitmap. Every RenderScript object is created and released inside each
 * call.
 */
package com.dramenex.blurredview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmap {
    public static final float BLUR_RADIUS = 25f;
    /**
     * The result keeps this reduced size, so a 1000x500 source comes back as 400x200.
     */
    public static final float BITMAP_SCALE = 0.4f;

    public static Bitmap blur(Context context, Bitmap bitmap) {
        if(context==null || bitmap==null) return null;
        // Math.round picks the nearest pixel, so a width of 1001 gives 400.4 and becomes 400.
        int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
        int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // Copies the scaled bitmap to get a second bitmap of the same size and config, which
        // receives the blurred pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        //Set the radius of the blur
        intrinsicBlur.setRadius(BLUR_RADIUS);
        intrinsicBlur.setInput(tmpIn);
        //Start the ScriptIntrinisicBlur
        intrinsicBlur.forEach(tmpOut);
        //Copy the final bitmap created by the out Allocation to the outBitmap
        tmpOut.copyTo(outputBitmap);
        // Native RenderScript resources are released only after the result has been copied into
        // outputBitmap.
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();

        return outputBitmap;
    }
}
