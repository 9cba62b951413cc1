/*
 * Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie.pagerbottomtabstrip), which
 * no registry serves: selects one tab of the bar (a tap on a tab selects it), checks it and
 * unchecks the others, and tells the listeners.
 */
package me.majiajie.pagerbottomtabstrip;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final LinearLayout mRow;
    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(LinearLayout row) {
        mRow = row;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getSelected() {
        return mSelected;
    }

    public int getItemCount() {
        return mItems.size();
    }

    /** Selects the tab at index; the selected tab keeps its place when a tab is put before it. */
    public void addCustomItem(int index, BaseTabItem item) {
        mItems.add(index, item);
        mRow.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        item.setChecked(false);
        item.setOnClickListener(v -> setSelect(mItems.indexOf(item)));
        if (mSelected >= index) {
            mSelected++;
        }
    }

    public void setSelect(int index) {
        if (index == mSelected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }
}
