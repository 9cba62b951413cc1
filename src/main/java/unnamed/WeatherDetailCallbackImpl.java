package unnamed;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * The rows' callback of one day's page of the 15-day detail.
 */
public class WeatherDetailCallbackImpl implements FragmentCallback {
    public final WeatherDetailsFragment mFragment;

    public WeatherDetailCallbackImpl(WeatherDetailsFragment fragment) {
        mFragment = fragment;
    }
}
