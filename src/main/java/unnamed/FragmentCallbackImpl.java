package unnamed;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * The rows' callback of the air-quality tab. The tab has no living, video or voice rows; its news
 * list's scroll state is the tab's.
 */
public class FragmentCallbackImpl implements FragmentCallback {
    public final NewAirQualityFragment mFragment;

    public FragmentCallbackImpl(NewAirQualityFragment fragment) {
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
    public void onScrollStateChanged(int newState) {
        mFragment.currentScrollState = newState;
    }
}
