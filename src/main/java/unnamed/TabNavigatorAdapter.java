/*
 * Builds the MagicIndicator tab strip of the add-city screen from the fragment's
 * cityFragmentInfos, one title per entry, and ties a tapped title to addCityViewPager.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ZxAddCityFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The add-city tabs' titles (a tapped one turns the pager to its page) and the line under the
 * shown one.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Read on every call, so titles and count always come from the fragment's current list.
     */
    public final ZxAddCityFragment fragment;

    public TabNavigatorAdapter(ZxAddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count must match the pager's pages; the navigator only sees a changed list after the
        // adapter is told to refresh.
        return fragment.cityFragmentInfos.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // The navigator asks for indexes 0 to getCount minus one, so each title is its entry's
        // getTitle.
        titleView.setText(fragment.cityFragmentInfos.get(index).getTitle());
        // Normal and selected colours let SimplePagerTitleView switch between them as the
        // selection moves.
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.city_tab_normal));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.city_tab_selected));
        // The final index is captured, so each title always turns the pager to its own page, with
        // ViewPager's default smooth scroll.
        titleView.setOnClickListener(v -> fragment.addCityViewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line under the tab uses the selected title's colour so the two match.
        indicator.setColors(ContextCompat.getColor(context, R.color.city_tab_selected));
        return indicator;
    }
}
