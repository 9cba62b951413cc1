/*
 * Tracks whether a 15-day detail ad row is on screen by setting the holder's isExpose and isFocus
 * flags as the row attaches and detaches. Attaching may also start the row's banner load. Window
 * visibility, focus and touch callbacks do nothing.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15AdItemHolder;

/**
 * The exposure of an ad row of the 15-day detail: on screen it is exposed, and the row's banner is
 * asked for at once when the page is resumed; off screen it is not.
 */
public class AdStatusListener implements ViewStatusListener2 {
    private final Detail15AdItemHolder mHolder;

    public AdStatusListener(Detail15AdItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onAttachToWindow() {
        mHolder.isExpose = true;
        mHolder.isFocus = true;
        // The load starts only when the page is resumed and the bound bean exists and has isShowAd
        // set; otherwise, including when the bean is null, attaching just sets the flags.
        if (mHolder.isOnResume && mHolder.mBean != null && mHolder.mBean.isShowAd) {
            mHolder.mLeftImageAdHelper.loadAd(mHolder.mRootView, mHolder.mBean.adSource);
        }
    }

    @Override
    public void onDetachFromWindow() {
        mHolder.isExpose = false;
        mHolder.isFocus = false;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent ev) {
    }
}
