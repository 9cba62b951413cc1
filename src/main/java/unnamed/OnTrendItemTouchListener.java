package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;

/**
 * A day of the 15-day chart dims while pressed; the tap itself goes on to its click listener.
 */
public class OnTrendItemTouchListener implements View.OnTouchListener {
    private final Days16ItemHolder mHolder;
    private final View mDayView;

    public OnTrendItemTouchListener(Days16ItemHolder holder, View dayView) {
        mHolder = holder;
        mDayView = dayView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDayView.setPressed(true);
                mDayView.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDayView.setPressed(false);
                mDayView.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
