/*
 * Plain View.OnClickListener that passes every click, with its view, to the held
 * AirQutalityActivity's onClick. It adds no debounce, so repeated taps each reach the activity.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;

/**
 * A pollutant tile of the older air-quality detail screen, routed by its binding to the screen's
 * onClick (the pollutant's popup).
 */
public class PollutantTileClickListener implements View.OnClickListener {
    public final AirQutalityActivity target;

    public PollutantTileClickListener(AirQutalityActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
