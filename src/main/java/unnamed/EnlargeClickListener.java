/*
 * Passes a click on to the map fragment's onClick, so the fragment receives the view that was
 * tapped.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment_ViewBinding;
import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;

/**
 * The station map's zoom-in button, routed by its binding to the map's onClick.
 */
public class EnlargeClickListener implements View.OnClickListener {
    public final AqiMapFragment_ViewBinding binding;
    public final AqiMapFragment target;

    /**
     * binding is stored only; target handles the click.
     */
    public EnlargeClickListener(AqiMapFragment_ViewBinding binding, AqiMapFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
