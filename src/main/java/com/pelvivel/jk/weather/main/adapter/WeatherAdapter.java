/*
 * Serves a ViewPager2 from a caller-built list of WeatherFragment instances, handing back those
 * same objects instead of creating new ones and attaching the shared child scroll listener to each
 * as it is requested.
 */
package com.pelvivel.jk.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.widget.viewpager2.adapter.CustomerFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildScrollListener;

/**
 * 天气页面 Adapter
 */
public class WeatherAdapter extends CustomerFragmentStateAdapter {
    public List<WeatherFragment> mList = new ArrayList<>();
    public Fragment mCurrentPrimaryItem = null;
    public ChildScrollListener mChildScrollLisener = null;

    public WeatherAdapter(Fragment fragment, List<WeatherFragment> fragments) {
        super(fragment);
        mList = fragments;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        WeatherFragment fragment = mList.get(position);
        // Set on every request, so a listener registered after the first pages were created still
        // reaches fragments that are requested again.
        fragment.setOnChildScrollLisener(mChildScrollLisener);
        return fragment;
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    /**
     * 以 fragment 的 hashCode 作为 item id
     */
    @Override
    public long getItemId(int position) {
        // The id comes from the fragment object's hashCode, so two positions holding the same
        // instance share one id.
        return mList.get(position).hashCode();
    }

    // 滑动监听
    public void setOnChildScrollLisener(ChildScrollListener childScrollLisener) {
        this.mChildScrollLisener = childScrollLisener;
    }
}
