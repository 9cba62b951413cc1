/*
 * A touch listener that asks the view's parents not to intercept while a gesture is in progress.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality15DayHolder;

/**
 * Keeps a drag on the air-quality tab's 15 days in its horizontal scroll: the page's list does not
 * take it over until the finger lifts.
 */
public class ForecastTouchListener implements View.OnTouchListener {
    public final AirQuality15DayHolder mHolder;

    public ForecastTouchListener(AirQuality15DayHolder holder) {
        mHolder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null) {
            int action = event.getActionMasked();
            // requestDisallowInterceptTouchEvent passes up the parent chain. It sends true on down
            // and move, and false on up or cancel to hand control back.
            v.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // Returning false leaves the event to the view's own handling, so the horizontal scroll
        // still runs.
        return false;
    }
}
