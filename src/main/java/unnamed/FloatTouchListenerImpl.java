/*
 * Switches the city page's pull-to-refresh off and on around touches on its float ad.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * While a finger is on a city page's float ad, the page can't be pulled to refresh, so dragging
 * the ad doesn't start a refresh; lifting it gives the pull back when the list is at its top.
 */
public class FloatTouchListenerImpl implements FloatAdLayout.OnFloatTouchListener {
    private final WeatherFragment mFragment;

    public FloatTouchListenerImpl(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onFloatTouch(MotionEvent event) {
        // getActionMasked strips the pointer index, so multi-touch events still compare equal to
        // the plain action constants.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mFragment.setEnableRefresh(false);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // canScrollVertically(-1) is true while the list can still scroll up. Refresh comes
            // back only at the top, and stays off when there is no RecyclerView.
            mFragment.setEnableRefresh(mFragment.mRecyclerView != null && !mFragment.mRecyclerView.canScrollVertically(-1));
        }
    }
}
