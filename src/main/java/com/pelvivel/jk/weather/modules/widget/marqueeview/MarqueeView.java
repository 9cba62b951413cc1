/*
 * Sets a new text and an optional leading location icon, then fades the text in from transparent
 * by adding an alpha animator to an AnimatorSet and starting it. setSelectColor picks the text
 * colour.
 */
package com.pelvivel.jk.weather.modules.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;

/**
 * The home title's scrolling city name: a new name fades in (together with the other views of the
 * AnimatorSet given) and scrolls when too long, with the location mark before it for the located
 * city; dark when selected (over a light sky), white otherwise.
 */
public class MarqueeView extends MarqueeTextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithText(String text, boolean isLocation) {
        AnimatorSet animatorSet = new AnimatorSet();
        // A fresh set means only this view fades.
        startWithText(text, isLocation, animatorSet);
    }

    public void startWithText(String text, boolean isLocation, AnimatorSet animatorSet) {
        setText(text);
        // Resource 0 removes any start drawable, so a city that isn't the located one shows no
        // icon.
        setCompoundDrawablesWithIntrinsicBounds(isLocation ? R.drawable.zx_title_location_selector : 0, 0, 0, 0);
        // playTogether adds the fade alongside any animators already in the given set, and start
        // runs them all at once.
        animatorSet.playTogether(ObjectAnimator.ofFloat(this, "alpha", 0f, 1f));
        animatorSet.start();
    }

    public void setSelectColor(boolean selected) {
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.home_title_selected : R.color.home_title_normal));
    }
}
