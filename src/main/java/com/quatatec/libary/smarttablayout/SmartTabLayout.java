/*
 * Extends the library strip with selection and scrolling by index, done directly on the tab views.
 */
package com.quatatec.libary.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The library's tab strip (SmartTabLayout) under the app's package, with setCurrentItem: marks the
 * tab of a page selected and scrolls it into view, as a page change does.
 */
public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCurrentItem(int position) {
        // Child 0 is taken as the strip holding one view per tab; only the matching index is
        // selected, so an out-of-range position deselects every tab.
        ViewGroup strip = (ViewGroup) getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Centers the tab. With a view width of 1080, a tab at left 900 that is 200 wide
            // scrolls to 900 - (1080 - 200) / 2 = 460.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
