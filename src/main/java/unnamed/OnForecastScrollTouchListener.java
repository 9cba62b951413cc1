/*
 * Stops the parent from taking over the gesture while the chart is dragged, and gives interception
 * back once the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;

/**
 * While the 15-day chart is dragged sideways the home list does not take the gesture.
 */
public class OnForecastScrollTouchListener implements View.OnTouchListener {
    private final Days16ItemHolder mHolder;

    public OnForecastScrollTouchListener(Days16ItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null) {
            // Down and move ask the parent not to intercept; up, cancel and every other action
            // allow it again.
            boolean dragging = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
            v.getParent().requestDisallowInterceptTouchEvent(dragging);
        }
        // False leaves the event to the view itself, so the chart still scrolls.
        return false;
    }
}
