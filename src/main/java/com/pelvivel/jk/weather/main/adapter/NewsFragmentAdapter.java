/*
 * Supplies a ViewPager with one news-feed fragment per channel in mTabList. Each page is an
 * InfosFragment built from the channel name with the home-page statistics tag. Each fragment that
 * getItem creates is recorded by position so that getFragment can return it later. replace swaps
 * in a new channel list and, because getItemPosition reports every page as gone, forces all pages
 * to be rebuilt. This adapter neither saves nor restores pager state.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.main.view.InfomationFlowView;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.quatatec.statistic.BusinessStatisticUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the list reference passed to replace; it is not copied, and it may be null, in which
     * case getCount is 0.
     */
    public List<ChannelListBean.ChannelsBean> mTabList = new ArrayList<>();
    /**
     * Maps each position to the fragment getItem last built for it; replace does not clear it, so
     * an entry changes only when getItem runs again for that position.
     */
    public HashMap<Integer, Fragment> mFragmentMap = new HashMap<>();
    public InfomationFlowView mFlowView;
    public boolean mCanRefresh;

    public NewsFragmentAdapter(FragmentManager fragmentManager, InfomationFlowView infomationFlowView, boolean canRefresh) {
        super(fragmentManager);
        this.mFlowView = infomationFlowView;
        this.mCanRefresh = canRefresh;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int i) {
        if (this.mTabList == null) {
            return "未知";
        }
        if (i > this.mTabList.size()) {
            return "未知";
        }
        // A null entry in the list still yields a title, the fallback text meaning "unknown".
        ChannelListBean.ChannelsBean channelsBean = this.mTabList.get(i);
        return channelsBean == null ? "未知" : channelsBean.getChannel_name();
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter
    public int getCount() {
        return this.mTabList == null ? 0 : this.mTabList.size();
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter
    public Fragment getItem(int i) {
        LogUtils.w("lpb", "getItem:" + i);
        ChannelListBean.ChannelsBean channelsBean = this.mTabList.get(i);
        if (channelsBean == null) {
            // A null channel gets a blank placeholder Fragment, so the pager keeps one page per
            // list entry.
            Fragment fragment = new Fragment();
            this.mFragmentMap.put(Integer.valueOf(i), fragment);
            return fragment;
        }
        InfosFragment infosFragment = InfosFragment.newInstance(channelsBean.getChannel_name(), BusinessStatisticUtil.HOME_PAGE, 0);
        this.mFragmentMap.put(Integer.valueOf(i), infosFragment);
        return infosFragment;
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter, android.support.v4.app.PagerAdapter
    public Parcelable saveState() {
        // Returning null means no fragment states are written out, and restoreState below ignores
        // whatever it is given.
        return null;
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter, android.support.v4.app.PagerAdapter
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public void replace(List<ChannelListBean.ChannelsBean> list) {
        this.mTabList = list;
        // The pager then asks getItemPosition about each page, and the -2 answer makes it drop and
        // rebuild every one.
        notifyDataSetChanged();
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE. Every existing page is treated as removed on
        // notifyDataSetChanged, so even unchanged channels get fresh fragments from getItem.
        return -2;
    }

    public Fragment getFragment(int i) {
        // Returns null for a position whose page has not been built yet.
        return this.mFragmentMap.get(Integer.valueOf(i));
    }
}
