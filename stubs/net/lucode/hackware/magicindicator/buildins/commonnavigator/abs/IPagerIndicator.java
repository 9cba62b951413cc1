/*
 * Stand-in for MagicIndicator's IPagerIndicator: the mark (a View) under the selected tab, given
 * the tabs' bounds and the pager's page events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * MagicIndicator passes PositionData, which also carries the content bounds; this stub passes
 * Rects.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views' bounds, in order, within the row the indicator is drawn over. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
