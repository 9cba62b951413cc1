/*
 * Implements FragmentCallback for a WeatherDetailsFragment. Every click, video and voice callback
 * is an empty body. Only scroll-state changes have an effect: they write the fragment's public
 * isScroll flag directly. The fragment reference is fixed at construction and kept for the
 * callback's lifetime.
 */
package unnamed;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

/**
 * The rows' callback of one day's page of the 15-day detail. A day's page has no living, video
 * or voice rows; a list scrolling there marks the page as scrolling.
 */
public class WeatherDetailCallbackImpl implements FragmentCallback {
    /**
     * Public and final, so the fragment this callback writes to cannot be changed after
     * construction.
     */
    public final WeatherDetailsFragment mFragment;

    public WeatherDetailCallbackImpl(WeatherDetailsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClickLivingItem(LivingEntity item) {
    }

    @Override
    public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item) {
    }

    @Override
    public void onVideoClick(WeatherVideoBean bean, boolean isChina) {
    }

    @Override
    public void onVoiceClick(String areaCode) {
    }

    @Override
    public void playVoice(String areaCode) {
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // Every state other than 0 sets the flag: 1 or 2 gives true, and only 0 gives false.
        mFragment.isScroll = newState != 0;
    }
}
