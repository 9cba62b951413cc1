/*
 * Relays a click to the row's holder: the binding and holder are kept as given, and each onClick
 * hands the tapped view straight to the holder's onViewClicked, so the holder's handler receives
 * the very view the click came from.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder_ViewBinding;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder;

/**
 * The air-quality tab's question icon beside the AQI, routed by its binding to the row's
 * onViewClicked (the AQI page).
 */
public class AqiQuestionClickListener implements View.OnClickListener {
    public final AirQualityTopItemHolder_ViewBinding binding;
    public final AirQualityTopItemHolder target;

    public AqiQuestionClickListener(AirQualityTopItemHolder_ViewBinding binding, AirQualityTopItemHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onViewClicked(v);
    }
}
