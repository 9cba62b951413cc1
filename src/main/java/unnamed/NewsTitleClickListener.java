/*
 * Sends the home page back to its top weather section through HomeMainFragment.gotoTop, the same
 * as NewsShortClickListener does for its own view.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

/**
 * The news title bar's scrolling city name: the home page goes back to the weather at the top.
 */
public class NewsTitleClickListener implements View.OnClickListener {
    private final HomeMainFragment mHome;

    public NewsTitleClickListener(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void onClick(View v) {
        mHome.gotoTop();
    }
}
