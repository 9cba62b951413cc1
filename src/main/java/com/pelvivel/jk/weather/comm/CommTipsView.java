/*
 * Lays out in code a vertically centred row of a 16dp icon and a text at 13dp. It offers small
 * setters for the icon, the text, the text colour and the background, plus getters for the two
 * child views.
 */
package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small tip of the home page (typhoon path, ...): an icon and a line of text on a background.
 */
public class CommTipsView extends LinearLayout {
    public ImageView mIconView;
    public TextView mDescView;

    public CommTipsView(Context context) {
        this(context, null);
    }

    public CommTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mIconView = new ImageView(context);
        addView(mIconView, new LayoutParams(size, size));
        mDescView = new TextView(context);
        mDescView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        addView(mDescView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getIconView() {
        return mIconView;
    }

    public TextView getTextView() {
        return mDescView;
    }

    /**
     * Setting an icon also makes the icon visible again, undoing an earlier setIconVisible(GONE).
     */
    public void setIcon(int resId) {
        mIconView.setImageResource(resId);
        mIconView.setVisibility(VISIBLE);
    }

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE. GONE also frees the icon's
     * space in the row.
     */
    public void setIconVisible(int visibility) {
        mIconView.setVisibility(visibility);
    }

    public void setDesc(String desc) {
        mDescView.setText(desc);
    }

    public void setDesColor(int color) {
        mDescView.setTextColor(color);
    }

    /**
     * Sets the background of the whole row, not of the icon.
     */
    public void setBackgroud(int resId) {
        setBackgroundResource(resId);
    }

    public void setBackgroudNull() {
        // Removes the row's background entirely.
        setBackground(null);
    }
}
