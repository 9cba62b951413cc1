/*
 * Serves pages straight from the list the activity supplies. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible day's fragment is resumed, and its
 * neighbours stay started. As a state adapter it can destroy off-screen fragments and keep their
 * saved state, calling getItem again when a page is needed.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The day pages of the 15-day detail activity, one fragment a day, from the list the activity
 * fills.
 */
public class WeatherDetailFragAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> mFragmentList;

    public WeatherDetailFragAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
