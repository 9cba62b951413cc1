/*
 * Shows a paged news feed inside a view pager. lazyFetchData builds a NewsPresenter and asks for
 * page 1, and the info type from the arguments picks one of two request paths. The presenter
 * answers through getNewsList, cancelLoading and onError; getNewsList passes data to onSuccess,
 * which appends to or replaces the adapter's list, settles the loading and status views through
 * finishStatus, and advances mPageIndex. mPageIndex is the shared page cursor: pull-to-refresh and
 * the status view's retry buttons reset it to 1, while load-more reuses its current value. Views
 * are bound in onCreateView, and onViewCreated sets up the refresh layout, adapter and listeners
 * before the first fetch.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseForViewPagerFragment;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.view.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.modules.news.mvp.model.NewsModel;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.RefreshHeader;
import com.quatatec.adengine.bean.InfoStreamAd;
import com.quatatec.adengine.utils.G;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AnimationUtils;
import unnamed.ClickUtils2;
import unnamed.LocationHolder;
import unnamed.LogUtils;
import unnamed.LottieHelper;
import unnamed.NetworkUtils;
import unnamed.NewsContract;
import unnamed.NewsHandler;
import unnamed.NewsScrollListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PreferenceHelper;
import unnamed.RecyclerScrollListener;
import unnamed.RefreshClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.AgreementNavigator;
import unnamed.ToastUtils;

/**
 * 自定义资讯
 */

public class InfosFragment extends AppBaseForViewPagerFragment<NewsPresenter> implements NewsContract.View2, OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = "dkk";

    /**
     * Message codes for mHandler: MSG_HIDE is posted DELAY_TIME (2000 ms) after the refresh tip
     * appears, and MSG_LOADING_HIDE is sent when a page-1 load ends.
     */
    public static final int MSG_HIDE = 123;
    public static final int MSG_LOADING_HIDE = 124;
    public static final int DELAY_TIME = 2000;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and rises once per non-empty
     * result in onSuccess, so after page 1 arrives the next load-more asks for page 2.
     */
    public int mPageIndex = 1;
    /**
     * Set in onDestroyView; onSuccess and onError return early when it is true, so late results do
     * not touch views that are gone.
     */
    public boolean isDestory = false;
    public RefreshHeader mRefreshHeader = null;
    /**
     * cancelLoading(false) sets it to 0, and showFinishTips then shows the failure text instead of
     * the item count.
     */
    public int size = 0;//页面请求到的数据大小
    public YdInfoStreamAdapter mInfoAdapter;
    public String mChannelName = "";
    public int mChannelID;
    public int mInfoType;
    public boolean moveEnd = true;
    /**
     * setupView builds it as "info_" plus the tab name, and onSuccess passes it to
     * loadADForSwitch.
     */
    public String mStatisticType = "";
    public boolean isVisible = false;
    public String currentPageId;
    @BindView(R.id.rl_info_stream_layout)
    public RelativeLayout rl_info_stream_layout;

    public int adPosition = 31;
    public boolean isFirst = true;
    /**
     * Factory for the named-channel variant: the name is later passed to requestYdInfo. No channel
     * id is stored, so setupView reads it as 0.
     */
    public static InfosFragment newInstance(String classType, String pageId, int infoType) {
        InfosFragment fragment = new InfosFragment();
        Bundle args = new Bundle();
        args.putString("News_Tab_Entity", classType);
        args.putInt("News_INFO_TYPE", infoType);
        args.putString("currentPageId", pageId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the numeric-channel variant used by requestBaiduInfo. News_Tab_Entity is absent,
     * so mChannelName becomes null and mStatisticType becomes "info_null".
     */
    public static InfosFragment newInstance(int id, String pageId, int infoType) {
        InfosFragment fragment = new InfosFragment();
        Bundle args = new Bundle();
        args.putInt("News_Tab_CHANNEL_ID", id);
        args.putInt("News_INFO_TYPE", infoType);
        args.putString("currentPageId", pageId);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.news_recyclerview)
    public ChildRecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.no_more_data_view)
    public View noMoreDataView;

    //加载状态视图
    @BindView(R.id.comm_loading_statusview)
    public StatusView mStatusView;
    @BindView(R.id.news_recommends_refresh_tips)
    public TextView refreshTipsTv;
    @BindView(R.id.srl_classics_icon)
    public LottieAnimationView srlClassicsIcon;
    @BindView(R.id.srl_classics_center)
    public RelativeLayout srlClassicsCenter;
    @BindView(R.id.news_recommends_refresh)
    public ImageView refreshIV;


    public LottieAnimationView mLottieView;
    public LottieHelper mLottieHelper;
    public LottieHelper mLottieHeaderHelper;

    /**
     * Receives the MSG_HIDE and MSG_LOADING_HIDE messages this fragment sends.
     */
    public Handler mHandler = new NewsHandler(this);


    @Override
    public int getLayoutId() {
        return R.layout.zx_news_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public LinearLayoutManager layoutManager;

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId(); binding afterwards fills the @BindView fields
        // that initCurData needs in onViewCreated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        // The presenter is released and isDestory is set, so presenter callbacks that still arrive
        // return early in onSuccess and onError.
        if (mPresenter != null) {
            ((NewsPresenter) mPresenter).onDestroy();
        }
        isDestory = true;
        super.onDestroyView();
    }


    @Override
    public void setupView(View view) {
        // Both factories store News_INFO_TYPE and currentPageId. A key a factory left out reads
        // back as null for strings and 0 for ints.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChannelName = bundle.getString("News_Tab_Entity");
            mChannelID = bundle.getInt("News_Tab_CHANNEL_ID");
            mInfoType = bundle.getInt("News_INFO_TYPE");
            mStatisticType = bundle.getString("News_Tab_Entity");
            currentPageId = bundle.getString("currentPageId");
            //设置各频道的分类页面id
            mStatisticType = "info_" + mStatisticType;
        }
    }

    @Override
    public void lazyFetchData() {
        // The first fetch runs through requestPermissions, which resets to page 1, creates the
        // presenter and sends the request.
        requestPermissions();
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    public List<ResultBeanEntity> listData;

    /**
     * The list is stored before the destroy check. A null or empty result goes to
     * finishStatus(false) and mPageIndex is not advanced, so the next load asks for the same page
     * again.
     */
    public void onSuccess(List<ResultBeanEntity> listData, boolean isRefresh) {
        this.listData = listData;
        if (isDestory) return;
        if (smartRefreshLayout == null || mInfoAdapter == null) return;
        boolean isEmpty = G.isListNullOrEmpty(listData);
        if (isEmpty) {
            finishStatus(false);
            return;
        }
        refreshIV.setVisibility(View.VISIBLE);
        doWithData(listData);
        size = listData.size();
        int itemCount = mInfoAdapter.getItemCount();
        LogUtils.print(TAG, "请求到数据大小：" + size);
        // Appends only when the adapter already has items and this is not a page-1 result;
        // otherwise it replaces. For example, a page-1 result replaces 10 items already on screen,
        // while a page-2 result is added after them.
        if (itemCount > 0 && !isRefresh) {
            LogUtils.print(TAG, "尾部追加数据..");
            mInfoAdapter.addData(listData);//增量的数据
            mInfoAdapter.notifyDataSetChanged();
        } else {
            LogUtils.print(TAG, "替换数据..");
            mInfoAdapter.replace(listData);//全量的数据
        }
        finishStatus(true);
        // finishStatus always turns load-more off, so it has to be switched back on after that
        // call for a page that had data.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.finishRefresh(true);
        // The ad request goes out only when the first entry reports isYiDianInfo. It uses the page
        // index before the increment below.
        if (listData.get(0) != null && listData.get(0).isYiDianInfo() && getActivity() != null) {
            mPresenter.loadADForSwitch(mPageIndex, size, mStatisticType,currentPageId);
        }
        mPageIndex++;
    }


    /**
     * Settles the views after a load. With items in the adapter, it hides the loader and shows the
     * no-more-data view. With an empty adapter, it shows the empty or error view depending on the
     * network. With no adapter, it shows the error view. It always disables load-more and ends
     * both gestures, so callers that want more loading must re-enable it afterwards.
     */
    private void finishStatus(boolean isSuccess) {
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
                if (noMoreDataView != null)
                    noMoreDataView.setVisibility(View.VISIBLE);
            } else {
                if (mStatusView != null)
                    updateErrorUI(NetworkUtils.isNetworkAvailable(getActivity()));
                if (noMoreDataView != null)
                    noMoreDataView.setVisibility(View.GONE);
            }
        } else {
            if (mStatusView != null)
                mStatusView.showErrorView();
            if (noMoreDataView != null)
                noMoreDataView.setVisibility(View.GONE);
        }

        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.finishLoadMore();
            if (isSuccess) {
                smartRefreshLayout.finishRefresh(isSuccess);
            } else {
                smartRefreshLayout.finishRefresh(isSuccess);
            }

        }
    }

    /**
     * The empty view is used when the network is up but nothing came back, and the error view when
     * it is down; initListener gives both a retry action.
     */
    private void updateErrorUI(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            mStatusView.showEmptyView();
        } else {
            mStatusView.showErrorView();
        }
    }

    /**
     * finishStatus disables load-more, and the block below re-enables it only when items are
     * already shown. A failed page 2 can then be retried by pulling up, while an empty list relies
     * on the retry buttons.
     */
    public void onError(String msg, int code) {
        LogUtils.print(TAG, "onError msg = " + msg + " errorCode = " + code);
        if (isDestory) return;
        if (getActivity() == null) return;
        updateErrorUI(NetworkUtils.isNetworkAvailable(getActivity()));
        finishStatus(false);
        if (smartRefreshLayout != null) {
            if (mInfoAdapter != null) {
                if (mInfoAdapter.getItemCount() > 0) smartRefreshLayout.setEnableLoadMore(true);
                else smartRefreshLayout.setEnableLoadMore(false);
            } else
                smartRefreshLayout.setEnableLoadMore(false);
        }
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Each run resets to page 1 and creates a new presenter before requesting.
     */
    private void requestPermissions() {
        mPageIndex = 1;
        mPresenter = new NewsPresenter(new NewsModel(null), this);
        requestData();
    }

    /**
     * Shared by the first fetch, refresh, retry and load-more; it always requests the page
     * mPageIndex holds at that moment.
     */
    private void requestData() {

        LogUtils.print("dkk","\u8bf7\u6c42\u7b2c " + mPageIndex + " \u9875\u6570\u636e...");
        if (getActivity() == null) return;
        // When offline, no request is sent: the error view and a toast are shown and the gestures
        // are finished.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            //加载异常时，重新点击
            updateErrorUI(false);
            ToastUtils.showToast(getActivity().getResources().getString(R.string.comm_network_error_tips));
            finishStatus(false);
            return;
        }

        // With items on screen, the full-page loader is hidden. With an empty adapter, the
        // full-page Lottie loader runs and the header tip is skipped, so on page 1 the tip appears
        // only if the adapter is null or not empty.
        boolean isDirectShowLoadingView = true;
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
            } else {
                startLoadingAnimation();
                isDirectShowLoadingView = false;
            }
        }
        if (mPageIndex == 1 && isDirectShowLoadingView) {
            showLoadingTips();
        }
        //请求资讯
        if (mInfoType == 0) {
            requestYdInfo();
        } else if (mInfoType == 1) {
            requestBaiduInfo();
        }

    }

    private void requestYdInfo() {
        try {
            // Stored preferences take priority, with the location holder's values as defaults. If
            // the province is empty, the city fills it, so the location string is the city twice:
            // an empty province and city "X" give "XX".
            String province = PreferenceHelper.getInstance().getString("ydinfo_province", LocationHolder.getInstance().getProvince());
            String city = PreferenceHelper.getInstance().getString("ydinfo_city", LocationHolder.getInstance().getCity());
            if (TextUtils.isEmpty(province)) {
                province = city;
            }
            // Current time in whole seconds since the epoch, as a decimal string.
            String requestTimes = (System.currentTimeMillis() / 1000) + "";
            mPresenter.requestYdInfo(requestTimes, mPageIndex, mChannelName, province + city);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    private void requestBaiduInfo() {
        mPresenter.requestBaiduInfo(mPageIndex, mChannelID);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst becomes false the first time the page is shown and is never set back.
        if (isVisibleToUser) this.isFirst = false;
        else return;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter, refresh layout and loader are set up before the base class's onViewCreated
        // runs.
        initCurData();
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * initListener must run before startLoadingAnimation, because it installs the custom loading
     * layout that contains the view_lottie view the loader looks up.
     */
    public void initCurData() {
        initRefreshLayout();
        initRecyclerView();
        initListener();
        startLoadingAnimation();

    }

    private void initListener() {
        refreshIV.setOnClickListener(new RefreshClickListener(this));
        //修改加载页面
        mStatusView.setLoadingView(R.layout.jk_news_page_loading_layout);
        //重试按钮
        mStatusView.config(
                new StatusViewBuilder.Builder()
                        .setOnEmptyRetryClickListener(v -> {
                            // Rapid repeat taps are ignored; otherwise the retry reloads from page
                            // 1.
                            if (ClickUtils2.isFastClick()) return;
                            refreshData();
                        })
                        .setOnErrorRetryClickListener(v -> {
                            if (ClickUtils2.isFastClick()) return;
                            refreshData();
                        })
                        .build());
    }

    /**
     * Shows the loading view, then plays loading_news.json on endless repeat unless the helper is
     * already animating. Both helpers are created once and reused; the header helper is only set
     * up here and not started.
     */
    private void startLoadingAnimation() {
        mStatusView.showLoadingView();
        FrameLayout loadingView = mStatusView;
        if (loadingView != null) {
            mLottieView = loadingView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("newsloading");
            mLottieView.setRepeatCount(ValueAnimator.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            if (!mLottieHelper.isAnimating()) {
                mLottieHelper.play(getContext(), null, "loading_news.json");
            }
        }
        if (srlClassicsIcon != null) {
            srlClassicsIcon.setImageAssetsFolder("newsloading");
            srlClassicsIcon.setRepeatCount(ValueAnimator.INFINITE);
            if (mLottieHeaderHelper == null) {
                mLottieHeaderHelper = new LottieHelper(srlClassicsIcon);
            }

        }
    }

    private void showLoadingTips() {
        if (srlClassicsCenter == null) return;
        // The tip is shown only when AnimationUtils.canAnimate allows it for this view and the
        // header helper.
        boolean canAnimate = AnimationUtils.canAnimate(srlClassicsCenter, mLottieHeaderHelper);
        if (!canAnimate) return;
        srlClassicsCenter.setVisibility(View.VISIBLE);
    }

    private void stopLoadingView() {
        if (mStatusView != null)
            mStatusView.setCurViewGone();
        if (mLottieHelper != null) mLottieHelper.stop();
    }

    /**
     * Scrolls to the top first so the replaced page-1 list is shown from its start.
     */
    public void refreshData() {
        mPageIndex = 1;
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
        requestData();
    }

    private void initRecyclerView() {
        mInfoAdapter = new YdInfoStreamAdapter(getActivity());
        recyclerView.setAdapter(mInfoAdapter);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));


    }

    private void initRefreshLayout() {
        mRefreshHeader = new RefreshHeader(getActivity());
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Both gestures start off. onSuccess, and onError when items exist, turn load-more on;
        // pull-down refresh is not enabled anywhere here.
        smartRefreshLayout.setEnableRefresh(false);//是否开启下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能
    }


    private void doWithData(List<ResultBeanEntity> listData) {
        if (AppConfigHelper.isOpenInfomaitonsAd()) return;

        List<ResultBeanEntity> removeAdList = new ArrayList<>();//广告数据
        for (ResultBeanEntity bean : listData) {
        }
        if (removeAdList.size() > 0) {
            listData.removeAll(removeAdList);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AgreementNavigator.isNavigating = false;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * getNewsList calls this with true on a page-1 result. With false, size drops to 0 so
     * showFinishTips reports failure. On page 1 the loader is hidden by a handler message; on
     * later pages only a toast is shown.
     */
    @Override
    public void cancelLoading(boolean visible) {
        //1.设置反馈结果
        if (!visible)
            size = 0;
        //2.如果是刷新时加载失败，提示用户
        if (mPageIndex == 1) {
            // Removing any pending message first leaves exactly one MSG_LOADING_HIDE queued.
            mHandler.removeMessages(MSG_LOADING_HIDE);
            mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
            if (!visible)
                finishStatus(false);
        } else {
            //3.如果是加载更多失败，显示Toast
            if (!visible)
                ToastUtils.showToast("加载失败，请重试");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down refresh always restarts at page 1.
        mPageIndex = 1;
        requestData();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the current mPageIndex, which the last successful onSuccess has already advanced.
        if (mPresenter == null || getActivity() == null) return;
        requestData();
    }

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        this.mNewsScrollListener = listener;
    }

    public NewsScrollListener mNewsScrollListener = null;

    /**
     * mPageIndex of 1 marks a page-1 result, so the loader is hidden and isRefresh makes onSuccess
     * replace the list. Null data returns right after that, leaving the status views unchanged.
     */
    @Override
    public void getNewsList(String ydUserId, List<ResultBeanEntity> data) {
        boolean isRefresh = false;
        if (mPageIndex == 1) {
            //1.如果是下拉刷新、加载成功
            cancelLoading(true);
            isRefresh = true;
        }
        if (data == null) return;
        // The user id is given to the adapter before the items it belongs to.
        mInfoAdapter.setYd_userid(ydUserId);
        onSuccess(data, isRefresh);
    }

    @Override
    public void insertAd(InfoStreamAd data) {
        if (data == null) return;
        //显示本地广告
        mInfoAdapter.insertAd(data);
    }

    @Override
    public void closeAd(InfoStreamAd removeAdObj) {
        if (removeAdObj == null) return;
        mInfoAdapter.closeAd(removeAdObj);
    }

    /**
     * Counts the displayable items. An isYiDianInfo entry counts only when both ctype and dtype
     * are set, ctype is not "advertisement" and dtype is not "nopic"; isBaiduInfo entries always
     * count; nulls and others are skipped. For example, [advertisement, nopic, normal, baidu]
     * gives 2. The local size hides the field, and the field's value of 0 switches to the failure
     * text.
     */
    public final void showFinishTips(List<ResultBeanEntity> data) {
        if (refreshTipsTv == null) return;
        if (data == null) return;
        int size = 0;
        for (ResultBeanEntity bean :
                data) {
            if (bean != null && bean.isYiDianInfo()) {
                ResultYDBean resultYDBean = bean.getResultYDBean();
                if (resultYDBean == null) continue;
                if (TextUtils.isEmpty(resultYDBean.getCtype()) || TextUtils.isEmpty(resultYDBean.getDtype())) continue;
                if (TextUtils.equals(resultYDBean.getCtype(), "advertisement") || TextUtils.equals(resultYDBean.getDtype() , "nopic"))
                    continue;
            } else if (bean != null && bean.isBaiduInfo()) {
            } else continue;
            size++;
        }
        String sizeStr = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), size + "");
        String refreshStr = sizeStr;
        if (this.size == 0)
            refreshStr = getActivity().getResources().getString(R.string.water_refresh_failed);
        refreshTipsTv.setText(refreshStr);
        if (!AnimationUtils.canAnimate(refreshTipsTv, null)) return;
        refreshTipsTv.setVisibility(View.VISIBLE);
        // The tip hides itself DELAY_TIME ms later; any earlier pending hide is dropped first so
        // the timer restarts.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    @Override
    public void updateNetwork(boolean isConnected, boolean isChanged) {

    }
}
