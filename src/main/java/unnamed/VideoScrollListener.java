/*
 * Forwards the forecast list's scroll events to WeatherForecastActivity, which owns the shared
 * state: mNewState, mShouldScroll and mToPosition.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

/**
 * The forecast video list's scrolling: the scroll state is kept for changePlayItem, which picks
 * the video to play as the list moves and when it comes to rest; a scroll to a video further down
 * ends with that video moved to the top.
 */
public class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final WeatherForecastActivity activity;

    public VideoScrollListener(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        activity.mNewState = newState;
        // Second step of a pending move: when the list stops while mShouldScroll is set, the list
        // moves to mToPosition. The flag is cleared first, so the next idle state does not repeat
        // the move.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.mShouldScroll) {
            activity.mShouldScroll = false;
            activity.smoothMoveToPosition(recyclerView, activity.mToPosition);
        }
        // The play item is rechecked on every state change and every scroll step. The state is
        // stored before this call, so changePlayItem reads the current state.
        activity.changePlayItem(recyclerView);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        activity.changePlayItem(recyclerView);
    }
}
