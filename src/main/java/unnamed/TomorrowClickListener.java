/*
 * Forwards a click on the share page's tomorrow tab, debounced by ButterKnife, to
 * WeatherShareActivity.click with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity_ViewBinding;

/**
 * The share page's bound click on its tomorrow tab goes to its click method.
 */
public class TomorrowClickListener extends DebouncingOnClickListener {
    private final WeatherShareActivity mTarget;

    public TomorrowClickListener(WeatherShareActivity_ViewBinding binding, WeatherShareActivity target) {
        mTarget = target;
    }

    @Override
    public void doClick(View v) {
        // The view lets the single click method tell this tab from the today tab.
        mTarget.click(v);
    }
}
