/*
 * Page-change listener of ZxAddCityFragment's pager. It records the selected page in currentItem
 * before acting on it.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ZxAddCityFragment;

/**
 * The add-city tabs: the quick-add tab asks for its hot cities again if it has none yet; opening
 * the region picker closes the guide that points at it.
 */
public class CityPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ZxAddCityFragment fragment;

    public CityPageChangeListener(ZxAddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentItem = position;
        // On page 0, the hot-city check runs only when mQuickFragment exists.
        if (position == 0 && fragment.mQuickFragment != null) {
            fragment.mQuickFragment.checkRecommendAreas();
        } else if (position == 1 && fragment.mGuidePopupWindow != null && fragment.mGuidePopupWindow.isShowing()) {
            fragment.mGuidePopupWindow.dismiss();
        }
    }
}
