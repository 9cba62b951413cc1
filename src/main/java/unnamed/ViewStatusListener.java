/*
 * Keeps an ad row holder's isExpose flag in step with its container. The flag is true on attach
 * and while the window is visible, and false on detach or any other visibility. Focus changes and
 * touches are ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;

/**
 * An ad row's container in and out of view: shown, the row may take its ad (isExpose); gone, a
 * pending preload is dropped.
 */
public class ViewStatusListener implements ViewStatusListener2 {
    private final AdsHalfItemHolder mHolder;

    public ViewStatusListener(AdsHalfItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onAttachToWindow() {
        mHolder.isExpose = true;
    }

    @Override
    public void onDetachFromWindow() {
        mHolder.isExpose = false;
        // Detaching also removes the holder's pending preload callbacks.
        mHolder.removePreLoadAdCallbacks();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // INVISIBLE and GONE both count as not exposed.
        mHolder.isExpose = visibility == View.VISIBLE;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent ev) {
    }
}
