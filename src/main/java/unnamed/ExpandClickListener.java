/*
 * Passes a click on the station list's expand bar to the row holder's onViewClicked, with the
 * tapped view.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder_ViewBinding;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder;

/**
 * The station list's expand bar, routed by its binding to the row's onViewClicked (all stations, or
 * the first three).
 */
public class ExpandClickListener implements View.OnClickListener {
    public final AirQualityPositionHolder_ViewBinding binding;
    public final AirQualityPositionHolder target;

    /**
     * Both references are kept for the listener's lifetime; only target handles clicks.
     */
    public ExpandClickListener(AirQualityPositionHolder_ViewBinding binding, AirQualityPositionHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onViewClicked(v);
    }
}
