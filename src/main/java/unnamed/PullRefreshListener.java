/*
 * SmartRefreshLayout calls onRefresh on a pull, and this listener passes true to
 * WeatherForecastActivity.requestVideoData. It ignores the layout argument, so nothing here stops
 * the refresh indicator.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A pull on the forecast video list asks for its first page again.
 */
public class PullRefreshListener implements OnRefreshListener {
    public final WeatherForecastActivity activity;

    public PullRefreshListener(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.requestVideoData(true);
    }
}
