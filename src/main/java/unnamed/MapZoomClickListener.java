/*
 * Forwards a click on the station map's zoom icon to the air-quality position holder's
 * onViewClicked, passing the clicked view unchanged so the holder decides what that click does.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder_ViewBinding;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder;

/**
 * The station map's zoom icon, routed by its binding to the row's onViewClicked (the full-screen
 * station map).
 */
public class MapZoomClickListener implements View.OnClickListener {
    public final AirQualityPositionHolder_ViewBinding binding;
    public final AirQualityPositionHolder target;

    public MapZoomClickListener(AirQualityPositionHolder_ViewBinding binding, AirQualityPositionHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onViewClicked(v);
    }
}
