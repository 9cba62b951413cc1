/*
 * Animates ViewPager pages with a depth effect. The page on the left stays fully shown in place.
 * The page on the right fades out, shrinks toward MIN_SCALE and is shifted left so it sits under
 * the left page.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1)
            page.setAlpha(0);
      else if (position <= 0)
        {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setAlpha(1 - position);
            page.setTranslationX(pageWidth * -position);
            // At position 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875.
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            page.setAlpha(0);
        }
    }
}
