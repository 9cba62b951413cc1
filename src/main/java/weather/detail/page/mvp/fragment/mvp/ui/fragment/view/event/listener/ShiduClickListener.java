/*
 * Plain click listener for WeatherdetailsFragment's ViewHolder: every click goes to the holder's
 * onViewClicked with the clicked view, and the binding and the holder are kept in public final
 * fields.
 */
package weather.detail.page.mvp.fragment.mvp.ui.fragment.view.event.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment$ViewHolder_ViewBinding;

/**
 * The click the older day page's binding routes to its holder's onViewClicked.
 */
public class ShiduClickListener implements View.OnClickListener {
    public final WeatherdetailsFragment$ViewHolder_ViewBinding binding;
    public final WeatherdetailsFragment.ViewHolder target;

    public ShiduClickListener(WeatherdetailsFragment$ViewHolder_ViewBinding binding, WeatherdetailsFragment.ViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Without a debounce, each tap, however quick, reaches the holder.
     */
    @Override
    public void onClick(View v) {
        target.onViewClicked(v);
    }
}
