/*
 * Each page the pager creates is handed this adapter as its listener, so page events return here.
 * Only two of them are acted on: the realtime weather and the background go out on MsgMgr, and the
 * other callbacks are empty. The list is held by reference, and every position is reported as
 * gone. The owner therefore edits the list and calls notifyDataSetChanged, and the pager drops
 * every page and asks getItem for each one again.
 */
package com.pelvivel.jk.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.quatatec.libary.observe.MsgMgr;

import java.util.List;

import unnamed.ChildScrollListener;

/**
 * The city pages of the older home page (MainWeatherView's ViewPager): one WeatherFragment per
 * city, from the list the view fills and refills; only the page on screen is resumed, so it alone
 * loads its weather, and a change of the list rebuilds the pages. What a page reports reaches the
 * older home page on its message bus (its realtime weather, its background); a located page,
 * once the place is stored, loads its weather.
 */
public class WeatherPagerAdapter extends FragmentStatePagerAdapter implements ChildScrollListener {
    /**
     * This is the caller's list itself, not a copy. getCount, getItem, getFragmentPosition and the
     * location refresh all read it live.
     */
    public final List<WeatherFragment> mList;

    public WeatherPagerAdapter(FragmentManager fm, List<WeatherFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mList = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this again whenever it recreates a page, including after a rebuild, so
        // the listener is set again each time. An index outside the list throws from List.get.
        WeatherFragment fragment = mList.get(position);
        fragment.setOnChildScrollLisener(this);
        return fragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE for every page makes notifyDataSetChanged remove all pages. A reordered or
        // shortened list therefore never leaves an old city at an old index.
        return POSITION_NONE;
    }

    @Override
    public int getFragmentPosition(WeatherFragment fragment) {
        // indexOf compares with equals. A fragment not in the list gives -1, which max turns into
        // 0, so an unknown page counts as the first.
        return Math.max(0, mList.indexOf(fragment));
    }

    @Override
    public void onUpdateBackgroundAnim(UpdateBgEntity updateBgEntity) {
        BackgroundEntity entity = new BackgroundEntity();
        // The message is always marked as the first page, whichever page sent it. Only the area
        // code and sky are copied, so animStatus, isNight, isCache and isPause stop here.
        entity.isFirstPage = true;
        entity.areaCode = updateBgEntity.areaCode;
        entity.skycon = updateBgEntity.skycon;
        MsgMgr.getInstance().sendMsg("msg_update_weather_background", entity);
    }

    @Override
    public void onUpdateRealTime(RealTimeWeatherBean realTimeBean) {
        MsgMgr.getInstance().sendMsg("msg_update_realtimebean", realTimeBean);
    }

    @Override
    public void updateRealTimeBean(RealTimeWeatherBean realTimeBean) {
    }

    @Override
    public void onAutoRefresh(int refreshStatus) {
    }

    @Override
    public void onWeatherRefresh(AttentionCityEntity locationCity, boolean success) {
    }

    @Override
    public void onWeatherRefreshLocationSuccess(AttentionCityEntity locationCity) {
        for (WeatherFragment fragment : mList) {
            // The located city's area code is the receiver of equals, so it must not be null.
            // Every page with that code refreshes, not only the first match.
            if (locationCity.getAreaCode().equals(fragment.getAreaCode())) {
                fragment.locationRefresh();
            }
        }
    }

    @Override
    public void onScroll(float ratio) {
    }

    @Override
    public void scrollStateChanged(int newState) {
    }

    @Override
    public void onScrollStateChanged(int newState) {
    }

    @Override
    public void onNewsTitleVisible(boolean visible) {
    }

    @Override
    public void onWeatherTitleChange(boolean isWeatherTitle) {
    }

    @Override
    public void updateStatusBar(int titleBarColor, float alpha) {
    }

    @Override
    public void setTitleBarColorState(int type) {
    }

    @Override
    public void addCityIsShowAnim() {
    }
}
