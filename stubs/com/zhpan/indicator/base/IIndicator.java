/*
 * Stand-in for the ViewPagerIndicator library's IIndicator (com.zhpan.indicator), which no
 * registry serves: the page callbacks a banner hands its indicator, its settings, a data change.
 */
package com.zhpan.indicator.base;

import unnamed.IndicatorOptions;

public interface IIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void setIndicatorOptions(IndicatorOptions options);

    void notifyDataChanged();
}
