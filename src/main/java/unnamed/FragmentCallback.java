/*
 * The link between a list's row holders and their page: rows call these methods, and the
 * implementing page decides what happens.
 */
package unnamed;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * What a list row reports to the page that holds it: a living index or operation slot tapped, the
 * forecast video or the voice button tapped, the news list's scroll state. The 15-day detail's
 * rows report nothing.
 */
public interface FragmentCallback {
    void onClickLivingItem(LivingEntity item);

    void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item);

    /**
     * The isChina flag comes with the video bean, and an implementation need not use it.
     */
    void onVideoClick(WeatherVideoBean bean, boolean isChina);

    void onVoiceClick(String areaCode);

    /** Plays the page's spoken forecast (the home page's "play voice" link), or stops it. */
    void playVoice(String areaCode);

    /**
     * Rows that hold a news list report each change of its scroll state here.
     */
    void onScrollStateChanged(int newState);
}
