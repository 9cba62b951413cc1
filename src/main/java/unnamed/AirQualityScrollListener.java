/*
 * Copies each scroll state into the fragment's currentScrollState and, when the fragment has a
 * float animation manager, lets the manager show only while the state is idle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;

/**
 * Notes the air-quality tab's scroll state; its float ad corner hides while the list moves and
 * may show again once it rests.
 */
public class AirQualityScrollListener extends RecyclerView.OnScrollListener {
    public final NewAirQualityFragment mFragment;

    public AirQualityScrollListener(NewAirQualityFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // This is stored before the null check, so the fragment keeps the current state even when
        // it has no float manager.
        mFragment.currentScrollState = newState;
        if (mFragment.mHomeFloatAnimManager != null) {
            mFragment.mHomeFloatAnimManager.setShowState(newState == RecyclerView.SCROLL_STATE_IDLE);
        }
    }
}
