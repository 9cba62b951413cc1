/*
 * The logo image and then the text label sit in a horizontal row, LinearLayout's default, on a
 * translucent dark background; toBitmap renders the whole row off screen at its natural size.
 */
package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "广告" mark of an ad, with the network's logo when it has one, drawn into a bitmap.
 */
public class LogoLabelLayout extends LinearLayout {
    private final ImageView logo;

    public LogoLabelLayout(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
        logo = new ImageView(context);
        addView(logo);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextSize(10);
        label.setTextColor(Color.WHITE);
        addView(label);
    }

    public void setAdLogo(Bitmap bitmap) {
        logo.setImageBitmap(bitmap);
        // A null bitmap hides the image entirely, so the mark shrinks to the label alone.
        logo.setVisibility(bitmap == null ? GONE : VISIBLE);
    }

    public Bitmap toBitmap() {
        // Unspecified in both directions, so the layout takes its natural size; it is then laid
        // out before drawing so its children have positions.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // At least 1 by 1, because Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth()), Math.max(1, getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
