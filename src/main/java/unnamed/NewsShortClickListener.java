/*
 * Scrolls the home page back to its top weather section by calling HomeMainFragment.gotoTop. The
 * fragment stays held for as long as the listener lives.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

/**
 * The news title bar's city name (short): the home page goes back to the weather at the top.
 */
public class NewsShortClickListener implements View.OnClickListener {
    private final HomeMainFragment mHome;

    public NewsShortClickListener(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void onClick(View v) {
        mHome.gotoTop();
    }
}
