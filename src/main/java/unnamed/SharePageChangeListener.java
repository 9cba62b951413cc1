/*
 * Keeps WeatherShareActivity's position field equal to the pager page just selected, so sharing
 * uses the card in view; no other page event is handled.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

/**
 * The share page's pager: the page in view is the card that is shared.
 */
public class SharePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final WeatherShareActivity mActivity;

    public SharePageChangeListener(WeatherShareActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        mActivity.position = position;
    }
}
