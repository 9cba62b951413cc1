/*
 * Only onPageSelected does anything. It records the selected index, updates the title from
 * mCityList and, if that page's fragment already has real-time weather, hands it to the view and
 * redraws the background. mCityList and mFragmentList must stay aligned by index.
 */
package com.weather.app.main.view.handler;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.main.view.MainWeatherView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * A city page of the older home page selected: its title and dots show, and its weather (when the
 * page has it) becomes the background.
 */
public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainWeatherView mView;

    public MainPageChangeListener(MainWeatherView view) {
        mView = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before the bounds check, so the current index follows the pager even
        // while the lists lag behind it.
        mView.mCurrentPageIndex = position;
        // Stops here when either list has no entry at this index yet; for example, position 2 with
        // only two cities loaded.
        if (position >= mView.mCityList.size() || position >= mView.mFragmentList.size()) {
            return;
        }
        mView.updateTitleUI(mView.mCityList.get(position), position);
        WeatherFragment fragment = mView.mFragmentList.get(position);
        RealTimeWeatherBean realTime = fragment.getCurrentRealTimeBean();
        if (realTime != null) {
            mView.addRealTimeBean(realTime);
            mView.updateBackgroud(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
