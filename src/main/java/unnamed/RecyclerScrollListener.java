/*
 * One scroll listener serves two kinds of list. Built for a details fragment, it only flags
 * whether that page is moving. Built for a news fragment, it flags whether the list has stopped
 * and forwards every state change.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * Notes whether a day's page is being scrolled; for a news channel, whether its list has come to
 * rest, and tells the channel's scroll listener.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    private final WeatherDetailsFragment mFragment;
    /**
     * Exactly one of the two fields is set, chosen by the constructor; onScrollStateChanged tests
     * the details one first.
     */
    private final InfosFragment mInfosFragment;

    public RecyclerScrollListener(WeatherDetailsFragment fragment) {
        mFragment = fragment;
        mInfosFragment = null;
    }

    public RecyclerScrollListener(InfosFragment fragment) {
        mFragment = null;
        mInfosFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (mFragment != null) {
            mFragment.isScroll = newState != RecyclerView.SCROLL_STATE_IDLE;
            return;
        }
        // The flag has the opposite sense to isScroll: it is true only when the list is idle. The
        // forwarded listener may be absent, so it is checked first.
        mInfosFragment.moveEnd = newState == RecyclerView.SCROLL_STATE_IDLE;
        if (mInfosFragment.mNewsScrollListener != null) {
            mInfosFragment.mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }
}
