/*
 * Builds a CommonNavigator whose adapter makes one coloured title per string plus a line
 * indicator, then attaches it to a MagicIndicator and binds that to a ViewPager. Calls must go
 * init, then optionally setAdjustMode, then show. Both later methods use fields that only init
 * sets, so calling them first throws a NullPointerException. A tapped title sets the pager's item,
 * and ViewPagerHelper.bind keeps the indicator following swipes.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Puts a row of tab titles over a ViewPager: a tapped title turns the pager to its page, and a
 * line (of the given height in dp) marks the page shown.
 */
public class MagicIndicatorHelper {
    private final Context mContext;
    private CommonNavigator mNavigator;
    private MagicIndicator mIndicator;
    private ViewPager mViewPager;

    public MagicIndicatorHelper(Context context) {
        mContext = context;
    }

    /**
     * Stores the views and creates the navigator but attaches nothing yet. The titles list is
     * held, not copied, so the adapter reads whatever it contains when the navigator asks.
     */
    public MagicIndicatorHelper init(final List<String> titles, MagicIndicator indicator, final ViewPager viewPager, final int lineHeightDp) {
        mIndicator = indicator;
        mViewPager = viewPager;
        mNavigator = new CommonNavigator(mContext);
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.city_tab_normal));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.city_tab_selected));
                // The tap turns the pager to the page at the title's own position, so titles and
                // pages must be in the same order.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setColors(ContextCompat.getColor(context, R.color.city_tab_selected));
                // The dp height is converted to pixels with the screen density: for example, 2 dp
                // at a density of 3 gives 6 px.
                lineIndicator.setLineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineHeightDp,
                        context.getResources().getDisplayMetrics()));
                return lineIndicator;
            }
        });
        return this;
    }

    public MagicIndicatorHelper setAdjustMode(boolean adjustMode) {
        // Must follow init, which creates the navigator, and come before show, which attaches it.
        mNavigator.setAdjustMode(adjustMode);
        return this;
    }

    public void show() {
        // Attaching the navigator builds its title views. bind then forwards the pager's scroll
        // and selection events, so the line follows the page.
        mIndicator.setNavigator(mNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }
}
