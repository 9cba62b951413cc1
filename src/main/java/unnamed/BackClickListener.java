package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment_ViewBinding;

/**
 * The 15-day tab's back button, routed by its binding to the fragment's onViewClicked.
 */
public class BackClickListener implements View.OnClickListener {
    public final Weather15DetailFragment_ViewBinding binding;
    public final Weather15DetailFragment target;

    public BackClickListener(Weather15DetailFragment_ViewBinding binding, Weather15DetailFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onViewClicked(v);
    }
}
