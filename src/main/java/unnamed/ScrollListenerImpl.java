/*
 * Scroll listener for a city page's list. It flags whether the list moves and forwards every state
 * to the home page's child listener. When the list comes to rest, the page on screen refreshes its
 * background.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * A city page's list scrolling: the home page hears its state; when it comes to rest, the
 * weather background's animation runs while the realtime header shows and pauses once it is
 * scrolled away.
 */
public class ScrollListenerImpl extends RecyclerView.OnScrollListener {
    private final WeatherFragment mFragment;

    public ScrollListenerImpl(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        mFragment.isScroll = newState != RecyclerView.SCROLL_STATE_IDLE;
        if (mFragment.mChildScrollLisener != null) {
            // The child listener may not be set yet; the background step below still runs without
            // it.
            mFragment.mChildScrollLisener.scrollStateChanged(newState);
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && mFragment.isCurrentFragment()) {
            // Only the page on screen updates. Mode 2 is passed when background animation is
            // enabled and 1 otherwise; updateBackgroudForCache decides from there.
            mFragment.updateBackgroudForCache(mFragment.enableBgAnim() ? 2 : 1);
        }
    }
}
