/*
 * Drives the home header's loop from the text-link container's window events. Attaching or
 * becoming visible asks the holder to start the loop; detaching or any other visibility stops it.
 * Focus and touch events are ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;

/**
 * The home header's text-link container in and out of view: shown, the header's ads carousel and
 * banner loop run; gone, they stop.
 */
public class AdViewStatusListener implements ViewStatusListener2 {
    private final HomeItemHolder mHolder;

    public AdViewStatusListener(HomeItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onAttachToWindow() {
        mHolder.requestStartHomeLoop();
    }

    @Override
    public void onDetachFromWindow() {
        mHolder.stopHomeLoop();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // INVISIBLE and GONE both count as hidden, so the loop stops whenever the window is not
        // VISIBLE.
        if (visibility == View.VISIBLE) {
            mHolder.requestStartHomeLoop();
        } else {
            mHolder.stopHomeLoop();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent ev) {
    }
}
