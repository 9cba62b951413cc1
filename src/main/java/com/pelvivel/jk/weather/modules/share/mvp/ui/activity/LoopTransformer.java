/*
 * ViewPager applies this to every visible page on each scroll step.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The share cards' pager: the cards beside the one in view are shown smaller and fainter.
 */
public class LoopTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is the page's offset from the centre in page widths; beyond one page the effect
        // is capped.
        float offset = Math.min(1f, Math.abs(position));
        // Scale falls linearly from 1 to 0.85 and alpha from 1 to 0.5: at position 0.5 the scale
        // is 0.925 and the alpha 0.75.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * offset);
    }
}
