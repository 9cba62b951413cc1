/*
 * Callbacks a city page uses to report to its home page. They cover looking up its pager position,
 * background and realtime weather updates, refresh progress and results, list scrolling, and title
 * and status bar state.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * What a city page (WeatherFragment, through WeatherAdapter) tells the home page that holds it:
 * its place in the pager, its weather for the background and the title, its refreshes and its
 * list's scrolling (the news title, the status bar, the title's looks).
 */
public interface ChildScrollListener {
    /**
     * The home page answers with the fragment's index in its pager.
     */
    int getFragmentPosition(WeatherFragment fragment);

    void onUpdateBackgroundAnim(UpdateBgEntity updateBgEntity);

    void onUpdateRealTime(RealTimeWeatherBean realTimeBean);

    /** The page on screen loaded its realtime weather (the notification's). */
    void updateRealTimeBean(RealTimeWeatherBean realTimeBean);

    /** 2: a refresh started; 1: it ended. */
    void onAutoRefresh(int refreshStatus);

    /**
     * Reports a finished weather refresh for the given city and whether it succeeded.
     */
    void onWeatherRefresh(AttentionCityEntity locationCity, boolean success);

    /**
     * Called with the located city when its refresh succeeds.
     */
    void onWeatherRefreshLocationSuccess(AttentionCityEntity locationCity);

    /** How far the list is scrolled towards the news (0 to 1). */
    void onScroll(float ratio);

    /**
     * Both this and the next method take the list's new scroll state.
     */
    void scrollStateChanged(int newState);

    void onScrollStateChanged(int newState);

    /**
     * Reports whether the news title should now be visible.
     */
    void onNewsTitleVisible(boolean visible);

    void onWeatherTitleChange(boolean isWeatherTitle);

    /**
     * Gives a colour for the status bar and how opaque it should be.
     */
    void updateStatusBar(int titleBarColor, float alpha);

    void setTitleBarColorState(int type);

    /** The page has no weather to show yet (offline): the home shows the unknown-weather background. */
    void addCityIsShowAnim();
}
