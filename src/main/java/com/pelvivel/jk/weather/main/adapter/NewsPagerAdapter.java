/*
 * Supplies one news-list fragment per channel to a ViewPager and tracks which page is on screen.
 * replace swaps the channel list and forces every page to be rebuilt. getItem builds each
 * InfosFragment from the channel entry plus the page id, info type and scroll listener held in
 * fields. setPrimaryItem records the visible fragment, which getCurFragment and
 * getChildRecyclerView later read, so the setters should run before replace for new pages to see
 * current values.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvivel.jk.weather.main.view.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsScrollListener;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Channel entries, one page per element; replace may set this to null, which getCount and
     * getPageTitle handle.
     */
    public List<ChannelListBean.ChannelsBean> mList;
    public String currentPageId;//当前页面标记
    public int mInfoType;//当前的资讯类型
    /**
     * Last fragment passed to setPrimaryItem; null until the pager first reports a visible page.
     */
    public Fragment mCurrentPrimaryItem = null;
    public NewsScrollListener mNewsScrollListener = null;

    public NewsPagerAdapter(FragmentManager fm) {
        super(fm);
        mList = new ArrayList<>();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged discard and recreate
        // all pages through getItem, so a replaced channel list never keeps stale fragments.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * viewPager切换后，会在此处赋值，真是的fr与pagerAdapter就此关联起来。
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only when the visible page changes: the previous fragment loses its menu and
        // visible hint before the new one gains them, so one fragment at a time is marked visible.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    /**
     * 获得当前fragment对象
     */
    public Fragment getCurFragment(int position) {
        // The position argument is not read; the result is whatever setPrimaryItem last stored.
        return mCurrentPrimaryItem;
    }


    /**
     * 获得当前 childRecycleView
     */
    public ChildRecyclerView getChildRecyclerView(int position) {
        Fragment curFragment = getCurFragment(position);
        // Yields null before any page is visible and for the placeholder Fragment that getItem
        // returns for a null channel entry.
        if (curFragment instanceof InfosFragment) {
            return ((InfosFragment) curFragment).getRecyclerView();
        } else {
            return null;
        }
    }

    public void setOnNewsScrollListener(NewsScrollListener listener){
        this.mNewsScrollListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        Log.w("dkk", "NewsPagerAdapter getItem position = " + position);
        ChannelListBean.ChannelsBean entity = mList.get(position);
        if (entity == null) {
            return new Fragment();
        }
        InfosFragment infosFragment = null;
        // Type 1 keys the fragment by channel id; type 0 and any other value use the channel name
        // with type 0.
        if (mInfoType == 0) {
            infosFragment = InfosFragment.newInstance(entity.getChannel_name(), currentPageId, 0);
        } else if (mInfoType == 1) {
            infosFragment = InfosFragment.newInstance(entity.getChannelId(), currentPageId, 1);
        } else {
            infosFragment = InfosFragment.newInstance(entity.getChannel_name(), currentPageId, 0);
        }
        // The listener is copied at creation, so fragments built before a later
        // setOnNewsScrollListener keep the older one.
        infosFragment.setOnNewsScrollListener(mNewsScrollListener);
        return infosFragment;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        if (mList == null) {
            return "";
        }
        ChannelListBean.ChannelsBean bean = mList.get(position);
        if (bean == null) {
            return "";
        }
        return bean.getChannel_name();
    }

    public void replace(List<ChannelListBean.ChannelsBean> cBeans) {
        mList = cBeans;
        notifyDataSetChanged();
    }

    public void setCurrentPageId(String pageId) {
        this.currentPageId = pageId;
    }

    public void setInfoType(int infoType) {
        this.mInfoType = infoType;
    }
}
