/*
 * Turns the headlines row's window events into ticks sent to the holder's mObserver. Attaching and
 * a visible window send 1; detaching and any other window visibility send 0. Focus and touch
 * events are ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.MiddleNewsItemHolder;

/**
 * The headlines row in and out of view, sent as a tick (1 shown, 0 hidden) to the row's
 * observer, which starts or stops the flipping once the ticks settle.
 */
public class NewsViewStatusListener implements ViewStatusListener2 {
    private final MiddleNewsItemHolder mHolder;

    public NewsViewStatusListener(MiddleNewsItemHolder holder) {
        mHolder = holder;
    }

    private void tick(int shown) {
        // Until something subscribes and sets mObserver, ticks are dropped without error.
        if (mHolder.mObserver != null) {
            mHolder.mObserver.onNext(shown);
        }
    }

    @Override
    public void onAttachToWindow() {
        tick(1);
    }

    @Override
    public void onDetachFromWindow() {
        tick(0);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // INVISIBLE and GONE both count as hidden, the same as a detach.
        tick(visibility == View.VISIBLE ? 1 : 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent ev) {
    }
}
