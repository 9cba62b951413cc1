/*
 * Runnable posted to the forecast page. It stores the target position on the page and then calls
 * the page's scroll method.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

/**
 * Brings the video the page was opened for to the top of the list, once the list is laid out.
 */
public class ScrollToPositionTask implements Runnable {
    public final WeatherForecastActivity activity;
    public final int position;

    public ScrollToPositionTask(WeatherForecastActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.mToPosition = position;
        activity.scrollToOuterClickPosition();
    }
}
