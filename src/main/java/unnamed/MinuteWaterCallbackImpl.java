/*
 * Adapts a WeatherFragment to MinuteWaterCallback by forwarding each tap to the fragment's
 * clickMinuteWater. The fragment is held for as long as the callback lives.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

/**
 * A tap on a city page's minute-rain row opens the rain's detail (WeatherFragment.clickMinuteWater).
 */
public class MinuteWaterCallbackImpl implements MinuteWaterCallback {
    private final WeatherFragment mFragment;

    public MinuteWaterCallbackImpl(WeatherFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void clickMinuteWater() {
        mFragment.clickMinuteWater();
    }
}
