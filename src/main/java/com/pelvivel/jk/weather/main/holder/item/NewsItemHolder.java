/*
 * Shows a paged news feed inside one recycler row, with a tab strip above the pager. The
 * constructor sets a statistics page id from the host fragment, shows a loading view and calls
 * getTabList. getTabList uses app config to choose a source: a signed network request in
 * getYdTabList, whose result goes to ChannelSubscriber, or a bundled asset read in
 * getBaiduTabList. A loaded list fills NewsPagerAdapter and initMagicIndicator, which binds the
 * tab navigator to the ViewPager. bindData payloads and updateNews refresh the visible
 * InfosFragment, and scroll states from child lists are passed on to mCallback.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.adapter.NewsPagerAdapter;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.view.ChildRecyclerView;
import com.pelvivel.jk.weather.main.view.NewsViewPager;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.jk.weather.news.bean.ChannelBeanWrapper;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.jk.weather.statistics.PageNameUtils;
import com.pelvivel.jk.weather.utils.rewrite.NoScrollMagicIndicator;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.statistic.BusinessStatisticUtil;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ChannelListTypeToken;
import unnamed.ChannelNavigatorAdapter;
import unnamed.ChannelSubscriber;
import unnamed.ClickUtils2;
import unnamed.CollectionUtils2;
import unnamed.CryptoUtils;
import unnamed.DensityUtils;
import unnamed.AppContextHolder;
import unnamed.AssetFileUtil;
import unnamed.GsonUtils2;
import unnamed.LogUtils;
import unnamed.NavigatorAdapterImpl;
import unnamed.NewsApi;
import unnamed.NewsScrollListener;
import unnamed.NetworkUtils;
import unnamed.PageChangeListener;
import unnamed.ParamUtils;
import unnamed.PreferenceHelper;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.VisibilityListener;
import unnamed.NewsPagerStatusListener;

/**
 * 资讯模块ViewHolder
 */
public class NewsItemHolder extends CommItemHolder<CommItemBean> implements NewsScrollListener {
    public static final String TAG = "NewsItemHolder";
    public RelativeLayout relRootNews = null;
    public NewsViewPager mViewPager = null;
    public NoScrollMagicIndicator magicIndicator;
    public CommonNavigator mCommonNavigator;
    public ChannelListBean channelListBean;
    public ChannelNavigatorAdapter navigatorAdapter;
    public NewsPagerAdapter mNewsPagerAdapter;
    /**
     * One wrapper per channel, built index for index from the list given to initMagicIndicator, so
     * updateNews can look up the current page's channel by its ViewPager position.
     */
    public List<ChannelBeanWrapper> channelBeanWrappers;
    public View mShadowView;
    /**
     * Maps a channel name to its subtitle; parsed from an asset on the first lookup and then kept
     * for the rest of the holder's life.
     */
    public JsonObject channelDes;
    public StatusView noNetWork;
    /**
     * Child list of the page shown at the last full bind, stored by bindData.
     */
    public ChildRecyclerView mCurrentRecyclerView = null;
    /**
     * Starts as the home page id; the constructor replaces it for the 15-day and air-quality
     * hosts.
     */
    public String currentPageId = BusinessStatisticUtil.HOME_PAGE;
    /**
     * 0 or 1, set by getTabList; chooses which subtitle asset getChannelSubTitle reads and is also
     * passed to the pager adapter.
     */
    public int mInfoType;
    //加密签名密钥
    public String secretKey = "";


    public NewsItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        this.magicIndicator = (NoScrollMagicIndicator) this.itemView.findViewById(R.id.magic_indicator);
        this.relRootNews = (RelativeLayout) this.itemView.findViewById(R.id.rel_root_news);
        this.mViewPager = (NewsViewPager) this.itemView.findViewById(R.id.weather_news_viewpager);
        this.mShadowView = itemView.findViewById(R.id.view_shadow);
        this.noNetWork = (StatusView) this.itemView.findViewById(R.id.comm_loading_statusview);
        LogUtils.e("dkk", "info--->>> 初始化信息流数据");
        // The child fragment manager of the host fragment owns the channel pages, so they are tied
        // to that fragment's lifecycle.
        mNewsPagerAdapter = new NewsPagerAdapter(mFragment.getChildFragmentManager());
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        // The page id is set here, before any channels load, both globally and on the adapter, so
        // statistics from the first page already carry the right page.
        if (fragment instanceof WeatherDetailsFragment) {
            currentPageId = BusinessStatisticUtil.DAYS15_PAGE;
        } else if (fragment instanceof NewAirQualityFragment) {
            currentPageId = BusinessStatisticUtil.AIR_QUALITY_PAGE;
        }
        HomePageStatisticUtil.setCurrentPageId(currentPageId);
        mNewsPagerAdapter.setCurrentPageId(currentPageId);
        // Both retry buttons re-request the channel list with a fresh timestamp; taps that the
        // fast-click guard rejects are ignored.
        this.noNetWork.config(new StatusViewBuilder.Builder().setOnEmptyRetryClickListener(v -> {
                    if (ClickUtils2.isFastClick()) {
                        return;
                    }
                    // The timestamp is whole seconds as a decimal string: 12345678 ms becomes
                    // "12345". It also goes into the request signature.
                    getTabList(System.currentTimeMillis() / 1000 + "");
                })
                .setOnErrorRetryClickListener(v -> {
                    if (ClickUtils2.isFastClick()) {
                        return;
                    }
                    getTabList(System.currentTimeMillis() / 1000 + "");
                })
                .build());
        // The loading view comes first; isNetworkAvailable swaps it for the error view when
        // offline, and getTabList then returns after a toast, so the error view stays up for a
        // retry.
        this.noNetWork.showLoadingView();
        isNetworkAvailable();
        getTabList(System.currentTimeMillis() / 1000 + "");
    }

    public int requestCount = 0;

    /**
     * Reads the channel list from a bundled asset, all on the calling thread. If the list is null
     * or empty, the row shrinks to a 50 dp strip and the pager gets no adapter. Otherwise the
     * status view is hidden, the channels are loaded, the first channel is recorded as the
     * selected tab, and the tab strip and listeners are set up.
     */
    private void getBaiduTabList() {
        String baidutabjson = AssetFileUtil.readAsset(MainApp.getContext(), "baidu_tab_data.json");
        if (TextUtils.isEmpty(baidutabjson)) {
            LogUtils.e(TAG, "百度资讯频道列表Assets读取失败");
        }
        List<ChannelListBean.ChannelsBean> channelsBeans = null;
        try {
            // ChannelListTypeToken supplies the generic list type for Gson. A syntax error is only
            // logged and leaves the list null, which takes the empty branch below.
            channelsBeans = (List<ChannelListBean.ChannelsBean>) GsonUtils2.fromJson(baidutabjson, new ChannelListTypeToken(this).getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (CollectionUtils2.isEmpty(channelsBeans)) {
            // The holder's root sits in a RecyclerView, so its params are
            // RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) relRootNews.getLayoutParams();
            layoutParams.height = (int) DeviceUtils.dpToPixel(MainApp.getContext(), 50);
            relRootNews.setLayoutParams(layoutParams);
            return;
        }
        noNetWork.setVisibility(View.GONE);
        mViewPager.setAdapter(mNewsPagerAdapter);
        mNewsPagerAdapter.replace(channelsBeans);
        if (channelsBeans.get(0) != null) {
            // The previous-type key gets the stored current type, or the first channel name if
            // none is stored; the current type, tab position 0 and tab name then move to the first
            // channel.
            PreferenceHelper.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", channelsBeans.get(0).getChannel_name()));
            PreferenceHelper.getInstance().putString("INFO_TAB_STATISTIC_TYPE", channelsBeans.get(0).getChannel_name());
            PageNameUtils.saveTabPosition(0);
            PageNameUtils.saveTabName(channelsBeans.get(0).getChannel_name());
        }
        initMagicIndicator(channelsBeans);
        initListener();
    }

    /**
     * 获取频道子标题
     *
     * @param channelName 频道名称
     * @return 子标题
     */
    private String getChannelSubTitle(String channelName) {
        // Parsed once. Which asset is read depends on mInfoType at the time of the first call.
        if (channelDes == null) {
            String newsChannelJson = "";
            if (mInfoType == 0) {
                newsChannelJson = AssetFileUtil.readAsset(AppContextHolder.getContext(), "yd_news_channel.json");
            } else if (mInfoType == 1) {
                newsChannelJson = AssetFileUtil.readAsset(AppContextHolder.getContext(), "baidu_news_channel.json");
            }
            channelDes = (JsonObject) new JsonParser().parse(newsChannelJson).getAsJsonObject();
        }

        // A channel missing from the map falls back to the default subtitle "综合资讯".
        return channelDes.get(channelName) != null ? channelDes.get(channelName).getAsString() : "综合资讯";
    }

    /**
     * When offline, only a toast is shown. When neither config flag is set, nothing loads and the
     * status view keeps its current state.
     */
    private void getTabList(String timestampStr) {
        if (!NetworkUtils.isNetworkConnected(MainApp.getContext())) {
            ToastUtils.show(MainApp.getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        // mInfoType is set on the adapter and on the holder before loading, so pages and subtitles
        // use the same provider.
        if (AppConfigHelper.isYiDianInfo()) {
            this.mNewsPagerAdapter.setInfoType(0);
            mInfoType = 0;
            getYdTabList(timestampStr);
        } else if (AppConfigHelper.isBaiduInfo()) {
            this.mNewsPagerAdapter.setInfoType(1);
            mInfoType = 1;
            getBaiduTabList();
        }
    }

    /**
     * 易点资讯频道列表
     */
    public final void getYdTabList(String timestampStr) {
        //获取随机字符串
        String randomString = ParamUtils.getInstance().generateRandomString(12);
        // The signature input is a hash of the key, then the 12-character random string, then the
        // timestamp, and the whole is signed. If any step throws, the error is logged, secretKey
        // keeps its earlier value and the request is still sent.
        try {
            //第一次哈希处理
            String firstHash = CryptoUtils.hash("YOUR_YD_SECRET_KEY");
            //第二次哈希处理
            secretKey = firstHash + randomString + timestampStr;
            secretKey = CryptoUtils.sign(secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the same timestamp and random string that went into the signature.
        // Rx runs it on an IO thread and hands the result to ChannelSubscriber on the main thread.
        XNOkHttpWrapper.getInstance().getRetrofit().create(NewsApi.class).getNewsChannels("YOUR_YD_APP_ID", timestampStr, randomString, secretKey)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ChannelSubscriber(this));
    }


    /**
     * Rebuilds the wrapper list on every call, with subtitles shown at first. A null or empty list
     * gives no wrappers, but the navigator is still created and bound.
     */
    public final void initMagicIndicator(List<ChannelListBean.ChannelsBean> channelsBeans) {
        channelBeanWrappers = new ArrayList<>();
        if (channelsBeans != null && channelsBeans.size() > 0) {

            for (int i = 0; i < channelsBeans.size(); i++) {
                ChannelBeanWrapper channelBeanWrapper = new ChannelBeanWrapper();
                channelBeanWrapper.channel = channelsBeans.get(i);

                channelBeanWrapper.subTitile = getChannelSubTitle(channelBeanWrapper.channel.getChannel_name());
                channelBeanWrapper.showSubbtile = true;

                channelBeanWrappers.add(channelBeanWrapper);
            }

        }

        this.mCommonNavigator = new CommonNavigator(MainApp.getContext());
        this.mCommonNavigator.setSkimOver(true);

        navigatorAdapter = new NavigatorAdapterImpl(this);
        mCommonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(mCommonNavigator);
        // Binding ties the indicator to the pager's scrolling and page selection, so the tabs
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 判断有无网络
     */
    private void isNetworkAvailable() {
        // Uses a different connectivity helper than getTabList. It only ever shows the error view
        // and never hides it.
        final boolean isConnected = NetkUtils.isConnected(MainApp.getContext());
        if (!isConnected) {
            noNetWork.showErrorView();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    public ViewPager getCurrentViewPager() {
        return mViewPager;
    }

    /**
     * Returns the list on the page currently selected, or null if the pager or its adapter is
     * missing.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int currentItem = mViewPager.getCurrentItem();
            return mNewsPagerAdapter.getChildRecyclerView(currentItem);
        }
        return null;
    }

    /**
     * Only the asset path in this class calls this, after channels load. Both listeners hold a
     * reference to this holder.
     */
    public void initListener() {
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));
        mViewPager.setViewStatusListener(new NewsPagerStatusListener(this));
    }

    /**
     * The returned callback shows the shadow under the tabs when selected is true and removes it
     * when false.
     */
    public VisibilityListener getCurrentTabStatus() {
        return selected -> {
            if (mShadowView != null) {
                mShadowView.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * The float is truncated to whole pixels for the top margin (12.7 becomes 12); the parent must
     * use LinearLayout params.
     */
    public void setTabTopMargin(float leftX) {

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) magicIndicator.getLayoutParams();
        llParams.topMargin = (int) leftX;
        magicIndicator.setLayoutParams(llParams);
    }

    /**
     * Writes the same showSubbtile value into every wrapper.
     */
    private void updateChannelWrappers(boolean hasClick) {
        if (channelBeanWrappers != null) {
            for (int i = 0; i < channelBeanWrappers.size(); i++) {
                channelBeanWrappers.get(i).showSubbtile = hasClick;
            }
        }
    }

    /**
     * The strip height is fixed at 44 dp. When the flag is true, the top margin is 0, the adapter
     * gets true and every wrapper gets showSubbtile false. When it is false, the margin is 12 dp,
     * the adapter gets false and the wrappers get true. notifyDataSetChanged then redraws the
     * tabs.
     */
    public void setCommonNavigatorIndicatorVisible(boolean leftX) {
        if (magicIndicator != null) {
            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) magicIndicator.getLayoutParams();
            llParams.height = DensityUtils.dpToPx(MainApp.getContext(), 44);
            if (leftX) {
                llParams.topMargin = 0;
            } else {
                llParams.topMargin = DensityUtils.dpToPx(MainApp.getContext(), 12);
            }
            magicIndicator.setLayoutParams(llParams);
        }

        if (mCommonNavigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowSubtitle(leftX);
            updateChannelWrappers(!leftX);
            navigatorAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void bindData(CommItemBean item, @NonNull List<Object> payloads) {
        super.bindData(item, payloads);
        // Nothing to bind until the views and adapter exist.
        if (mViewPager == null || mNewsPagerAdapter == null || magicIndicator == null) {
            return;
        }
        int currentItem = mViewPager.getCurrentItem();

        if (payloads != null && !payloads.isEmpty()) {
            // Only the first payload is read, as a ViewType. News refreshes the visible page's
            // fragment; the expand and collapse types are only logged.
            MultiTypeAdapter.ViewType viewType = (MultiTypeAdapter.ViewType) payloads.get(0);
            if (viewType == null) {
                return;
            }
            switch (viewType) {
                case News:
                    InfosFragment curFragment = (InfosFragment) mNewsPagerAdapter.getCurFragment(currentItem);
                    if (curFragment != null) {
                        curFragment.refreshData();
                    }
                    break;
                case NewsExpanded:
                    LogUtils.d("dkk", "NewsExpanded");
                    break;
                case NewsCollapsed:
                    LogUtils.d("dkk", "NewsCollapsed");
                    break;
            }

        } else {
            // A full bind keeps the selected page and stores that page's list in
            // mCurrentRecyclerView.
            mViewPager.setCurrentItem(currentItem);
            mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);
        }
    }

    /**
     * 刷新信息流数据
     */
    @Override
    public void updateNews() {
        // Always redraws the tab labels; after that, only the channel named "推荐" on the current
        // page reloads its fragment.
        super.updateNews();
        if (navigatorAdapter == null)
            return;
        navigatorAdapter.notifyDataSetChanged();
        if (mViewPager == null || channelBeanWrappers == null) {
            return;
        }
        try {
            int currentItem = mViewPager.getCurrentItem();
            // The position is range-checked; any exception from the lookup or refresh is caught
            // and logged, so updateNews never throws.
            if (currentItem > channelBeanWrappers.size() || currentItem < 0) {
                return;
            }
            ChannelBeanWrapper channelBeanWrapper = channelBeanWrappers.get(currentItem);
            if (channelBeanWrapper == null || !TextUtils.equals(channelBeanWrapper.channel.getChannel_name(), "推荐")) {
                return;
            }

            //只有推荐频道才刷新数据
            InfosFragment curFragment = (InfosFragment) mNewsPagerAdapter.getCurFragment(currentItem);
            if (curFragment != null) {
                curFragment.refreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the child list's new scroll state on to mCallback, if one is set; the list argument
     * is not used.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (mCallback != null) {
            mCallback.onScrollStateChanged(newState);
        }
    }
}
