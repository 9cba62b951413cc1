/*
 * Each pull calls requestVideoData with false. This listener never ends the footer's loading state
 * itself, so the activity has to finish it or the footer keeps spinning.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * A pull at the end of the forecast video list asks for its next page.
 */
public class LoadMoreListener implements OnLoadMoreListener {
    public final WeatherForecastActivity activity;

    public LoadMoreListener(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.requestVideoData(false);
    }
}
