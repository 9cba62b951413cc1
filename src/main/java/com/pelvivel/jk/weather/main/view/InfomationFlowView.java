/*
 * Hosts a news tab strip and a pager of news pages. initView installs the adapter, and initData
 * either resets to page 0 or fetches the channel list through getTabList, which signs the request
 * and passes the response to a ChannelListSubscriber holding this view. setViewpagerVisible shows
 * both views and posts a PagerLayoutTask carrying this view and a flag. dealWithViewPager sizes
 * the pager or collapses both views. As an InfoFlowScrollCallback, it reports whether refresh is
 * allowed and whether the current page's list is at its top. initView must run before initData and
 * isScrollTop, because both use mAdapter.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import weather.shared.core.app.main.view.ChannelListSubscriber;
import weather.shared.core.app.main.view.PagerLayoutTask;
import weather.shared.scroll.InfoFlowScrollCallback;

import com.agile.frame.utils.DeviceUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.main.adapter.NewsFragmentAdapter;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.jk.weather.utils.ApiModule;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.DeviceUtil;
import com.pelvivel.jk.weather.utils.MD5Utils;
import com.pelvivel.jk.weather.utils.RxUtil;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.libary.smarttablayout.SmartTabLayout;
import com.quatatec.statistics.CommonStatisticEvent;
import com.quatatec.statistics.CommonStatisticUtils;

import java.util.ArrayList;
import java.util.List;

public class InfomationFlowView implements InfoFlowScrollCallback {

    public Context mContext = null;
    public SmartTabLayout smartTabLayout = null;
    public ViewPager newsViewPager = null;
    /**
     * gotoTop walks this list and skips null entries and fragments that are not AppBaseFragment.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();
    public NewsFragmentAdapter mAdapter = null;
    public RecyclerView.OnScrollListener mOnScrollListener;
    /**
     * getTabList recomputes this on each call; if hashing throws, the previous value (initially
     * empty) is sent instead.
     */
    public String secretKey = "";
    public int requestCount = 0;
    public boolean mCanRefresh;
    /**
     * Set by initView; dealWithViewPager subtracts these pixels from the pager height.
     */
    public int mExtraHeight;
    /**
     * Captured once here, so the strip can get its height back after dealWithViewPager(false) has
     * set it to 0.
     */
    public int mTabHeight;
    public InfomationFlowView(Context mContext,ViewPager newsViewPager,SmartTabLayout smartTabLayout){
        this.mContext = mContext;
        this.newsViewPager = newsViewPager;
        this.smartTabLayout = smartTabLayout;
        mTabHeight = smartTabLayout.getLayoutParams().height;

    }

    /**
     * When visible, the pager fills the screen below the status bar, a 44dp bar, the tab strip,
     * the counted navigation bar and mExtraHeight, and the strip gets its height back; otherwise
     * both are set to 0 height, but their visibility stays as it is.
     */
    public final void dealWithViewPager(boolean isVisible){
        if (isVisible) {
//            处理viewpager 高度
            ViewGroup.LayoutParams layoutParams = newsViewPager.getLayoutParams();
            int navigationBarHeight = 0;
            if (DeviceUtil.hasNavBar(mContext) && DeviceUtil.hasNavigationBar( mContext)) {
                navigationBarHeight = DeviceUtil.getNavigationBarHeight(mContext);
            }
            // The navigation bar height is subtracted only if all three checks pass; otherwise 0
            // is used.
            int pagerHeight = DeviceUtil.hasNavigationBarByHeight(mContext) ? navigationBarHeight : 0 ;
            int statusBarHeight = DeviceUtils.getStatusBarHeight(mContext);
            // Example: screen 2340, status bar 80, 44dp at density 3 = 132, tab 120, no nav bar,
            // extra 0 gives 2340-80-132-120 = 2008.
            layoutParams.height = DeviceUtil.getScreenHeightPx(mContext) - statusBarHeight - DensityUtil.dip2px(mContext, 44f) - mTabHeight - pagerHeight - mExtraHeight;
            newsViewPager.setLayoutParams(layoutParams);
            layoutParams = smartTabLayout.getLayoutParams();
            layoutParams.height = mTabHeight;
            smartTabLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = newsViewPager.getLayoutParams();
            layoutParams.height = 0;
            newsViewPager.setLayoutParams(layoutParams);
            layoutParams = smartTabLayout.getLayoutParams();
            layoutParams.height = 0;
            smartTabLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取数据
     */
    public final void getTabList(String requestTime) {
        // A 12-character nonce; the same value goes into the hash and the request, so the two
        // agree.
        String term = YdInfoAdReportManager.getInstance().getRandomNonce(12);

        try {

            String sSecret = "YOUR_YIDIAN_APP_KEY";
            String sRand = term;
            String timeStr = requestTime;
            // The signature is SHA1 of (MD5 of the key + nonce + requestTime).
            String secret1 = MD5Utils.getMD5_32(sSecret);
            String str = secret1 + sRand + timeStr;

            secretKey = MD5Utils.SHA1(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiModule mModel = new ApiModule(MainApp.getContext());
        // requestTime and the nonce must be the exact values that were hashed above; the
        // subscriber receives this view.
        mModel.provideYiDianService().requestYdChannel("YOUR_YIDIAN_APP_ID", requestTime, term, secretKey)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new ChannelListSubscriber(this));
    }

    public void initData() {

        // An adapter that already has pages is only reset to the first page, so channels are
        // fetched only while it is empty.
        if (mAdapter.getCount() > 0) {
            newsViewPager.setCurrentItem(0);
            return;
        }
        // Whole seconds as text, e.g. 1234567 ms becomes "1234".
        String currentTime = System.currentTimeMillis() / 1000 + "";
        getTabList(currentTime);
    }

    public void initView(FragmentManager fragmentManager, boolean canRefresh, int extraHeight) {
        mCanRefresh = canRefresh;
        mExtraHeight = extraHeight;
        // The adapter is built with this view and the refresh flag, which is why initView has to
        // precede initData and isScrollTop.
        mAdapter = new NewsFragmentAdapter(fragmentManager, this, mCanRefresh);
        newsViewPager.setAdapter(mAdapter);
    }

    /**
     * Returns on a null list or a position past the end. For a non-null channel, it saves the
     * channel name under INFO_TAB_STATISTIC_TYPE and logs a page-show start and end back to back.
     */
    public final void infoStatistic(List<ChannelListBean.ChannelsBean> mNewsTabBeanList, int position) {

        if (mNewsTabBeanList == null) {
            return;
        }
        if (position >= mNewsTabBeanList.size()) {
            return;
        }
        ChannelListBean.ChannelsBean channelsBean = mNewsTabBeanList.get(position);
        if (channelsBean != null) {
            //保存当前栏目的
            SPUtils.putString("INFO_TAB_STATISTIC_TYPE",channelsBean.getChannel_name());
            // 埋点统计

            CommonStatisticEvent newsLog = CommonStatisticUtils.getCommonStatisticEvent("information_page", channelsBean.getChannel_name(), "");
            CommonStatisticUtils.commonShowPageStart(newsLog);
            CommonStatisticUtils.commonShowPageEnd(newsLog);
        }
    }

    @Override
    public boolean canRefresh() {
        return mCanRefresh;
    }

    public void setViewpagerVisible(boolean visible) {
        // Both views become visible whatever the flag; the flag only goes to the posted task.
        smartTabLayout.setVisibility(View.VISIBLE);
        newsViewPager.setVisibility(View.VISIBLE);
        initPager(visible);
    }

    private void initPager(boolean deal) {
        // Posting runs the task later on the UI thread rather than inside this call.
        smartTabLayout.post(new PagerLayoutTask(this, deal));
    }

    public void gotoTop() {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        for (Fragment fragment:mFragmentList){
            if (fragment != null && fragment instanceof AppBaseFragment) {
                ((AppBaseFragment) fragment).gotoTop();
            }
        }
    }

    @Override
    public boolean isScrollTop() {
        // True only when the current page is an InfosFragment whose list exists and cannot scroll
        // up; any other page type gives false.
        int currentItem = newsViewPager.getCurrentItem();
        Fragment fragment = mAdapter.getFragment(currentItem);
        if (fragment instanceof InfosFragment) {
            ViewGroup recyclerView = ((InfosFragment) fragment).getRecyclerView();
            if (recyclerView!=null && !recyclerView.canScrollVertically(-1)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设置滑动监听
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        mOnScrollListener = scrollListener;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }
}
