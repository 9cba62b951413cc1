/*
 * Satisfies the IIndicator interface with empty methods: page scroll, selection and state changes,
 * indicator options and data-change notices are all accepted and ignored, and no state is kept.
 */
package com.pelvivel.jk.weather.modules.widget;

import com.zhpan.indicator.base.IIndicator;

import org.jetbrains.annotations.NotNull;

import unnamed.IndicatorOptions;

public class BannerIndicatorView implements IIndicator {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setIndicatorOptions(@NotNull IndicatorOptions indicatorOptions) {

    }

    @Override
    public void notifyDataChanged() {

    }
}
