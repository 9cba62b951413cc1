/*
 * RecyclerView offers each touch event to this listener first. It stamps the fragment's
 * currentTime with wall-clock millis and returns false, so the event carries on to the rows and to
 * scrolling as usual.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * Notes the time of the last touch on a day's page; it takes no touch away from the rows.
 */
public class ItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    private final WeatherDetailsFragment mFragment;

    public ItemTouchListener(WeatherDetailsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mFragment.currentTime = System.currentTimeMillis();
        return false;
    }
}
