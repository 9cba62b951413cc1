/*
 * Feeds a ViewPager with pages built from a list of CityFragmentInfo, each of which supplies a
 * page's fragment and tab title. getItemPosition returns POSITION_NONE for every page, so each
 * notifyDataSetChanged makes the pager drop and recreate its pages and changes to the list become
 * visible.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityFragmentInfo;

public class AddCityFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<CityFragmentInfo> mCityFragmentInfos = new ArrayList<>();

    public AddCityFragmentPagerAdapter(FragmentManager fm,  List<CityFragmentInfo> mCityFragmentInfos) {
        super(fm);
        // Keeps the caller's list by reference, so edits to it show up after notifyDataSetChanged.
        // A null list yields zero pages.
        this.mCityFragmentInfos = mCityFragmentInfos ;
    }

    @Override
    public int getCount() {
        return mCityFragmentInfos != null ? mCityFragmentInfos.size() : 0;
    }

    @Override public Fragment getItem(int position) {
        // Returns the fragment object already held by the info rather than constructing a new one.
        return mCityFragmentInfos.get(position).getFragment();
    }

    @Nullable @Override public CharSequence getPageTitle(int position) {
        return mCityFragmentInfos.get(position).getTitle();
    }

    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment)super.instantiateItem(container, position);
        return fragment;
    }

    @Override public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
