/*
 * Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie.pagerbottomtabstrip), which
 * no registry serves: the bottom bar. custom() takes the tab items, build() lays them out in one
 * row of equal widths and gives the NavigationController that selects them.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends FrameLayout {
    private final LinearLayout mRow;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        /** Lays the items out and selects the first. */
        public NavigationController build() {
            mRow.removeAllViews();
            NavigationController controller = new NavigationController(mRow);
            for (BaseTabItem item : mItems) {
                controller.addCustomItem(controller.getItemCount(), item);
            }
            controller.setSelect(0);
            return controller;
        }
    }
}
