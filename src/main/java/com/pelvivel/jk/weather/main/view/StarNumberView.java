/*
 * Builds five image children in the constructor and starts with none lit; setStar redraws all of
 * them each time.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvivel.jk.weather.R;

/**
 * A fortune's rating: five stars, the first ones lit.
 */
public class StarNumberView extends LinearLayout {
    private static final int MAX = 5;

    public StarNumberView(Context context) {
        this(context, null);
    }

    public StarNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            addView(new AppCompatImageView(context));
        }
        setStar(0);
    }

    /**
     * Lights the children below star. A star of 3 lights the first three and dims two; 0 or less
     * lights none, and 5 or more lights all. The description shows star as given.
     */
    public void setStar(int star) {
        for (int i = 0; i < MAX; i++) {
            ((AppCompatImageView) getChildAt(i)).setImageResource(i < star ? R.drawable.ic_star_on : R.drawable.ic_star_off);
        }
        setContentDescription(star + "/" + MAX);
    }
}
