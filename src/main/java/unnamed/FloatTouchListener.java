/*
 * Records the time of each finger-down on the day page's float ad in the fragment's currentTime
 * field.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * A touch on a day's page's float ad counts as the page's last touch.
 */
public class FloatTouchListener implements FloatAdLayout.OnFloatTouchListener {
    private final WeatherDetailsFragment mFragment;

    public FloatTouchListener(WeatherDetailsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onFloatTouch(MotionEvent event) {
        // Only ACTION_DOWN counts, so a drag or a hold stamps the time once, when it starts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mFragment.currentTime = System.currentTimeMillis();
        }
    }
}
