/*
 * Forwards a click on this card to the holder's onViewClicked with the clicked view, so the holder
 * must tell the cards apart from that view.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityHealthHolder_ViewBinding;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityHealthHolder;

/**
 * Health advice card 2 of the air-quality tab, routed by its binding to the row's onViewClicked
 * (the advice's dialog).
 */
public class HealthOption2ClickListener implements View.OnClickListener {
    public final AirQualityHealthHolder_ViewBinding binding;
    public final AirQualityHealthHolder target;

    public HealthOption2ClickListener(AirQualityHealthHolder_ViewBinding binding, AirQualityHealthHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // There is no null check: the holder given at construction is always called.
        target.onViewClicked(v);
    }
}
