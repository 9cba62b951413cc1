/*
 * On every scroll change, however small, the host's listener is told first if one is set, and then
 * ScrollHelper.postStick runs whether or not a host listener exists.
 */
package e.k.a.a.k.d;

import androidx.core.widget.NestedScrollView;

import com.pelvivel.jk.weather.main.helper.ScrollHelper;

/**
 * ScrollHelper's scroll listener: tells the host and checks whether the tabs stick.
 */
public class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    private final ScrollHelper helper;

    public ScrollChangeListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (helper.mOnScrollChangeListener != null) {
            helper.mOnScrollChangeListener.onScrollChange();
        }
        helper.postStick();
    }
}
