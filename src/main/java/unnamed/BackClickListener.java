/*
 * One class serves two screens, and the constructor used decides which target is set. The 15-day
 * form keeps its binding and fragment and hands the tapped view to onViewClicked(View); the
 * air-quality form keeps only the fragment, leaving binding and target null, and calls its
 * argument-less onViewClicked.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment_ViewBinding;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment_ViewBinding;

/**
 * The 15-day tab's and the air-quality tab's back button, routed by its binding to the
 * fragment's onViewClicked.
 */
public class BackClickListener implements View.OnClickListener {
    public final Weather15DetailFragment_ViewBinding binding;
    public final Weather15DetailFragment target;
    public final NewAirQualityFragment airTarget;

    public BackClickListener(Weather15DetailFragment_ViewBinding binding, Weather15DetailFragment target) {
        this.binding = binding;
        this.target = target;
        this.airTarget = null;
    }

    public BackClickListener(NewAirQualityFragment_ViewBinding binding, NewAirQualityFragment target) {
        this.binding = null;
        this.target = null;
        this.airTarget = target;
    }

    @Override
    public void onClick(View v) {
        // airTarget is checked first, since it is null exactly when the 15-day form was built.
        if (airTarget != null) {
            airTarget.onViewClicked();
        } else {
            target.onViewClicked(v);
        }
    }
}
