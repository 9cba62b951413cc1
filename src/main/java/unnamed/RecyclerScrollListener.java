package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * Notes whether a day's page is being scrolled.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    private final WeatherDetailsFragment mFragment;

    public RecyclerScrollListener(WeatherDetailsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        mFragment.isScroll = newState != RecyclerView.SCROLL_STATE_IDLE;
    }
}
