/*
 * Shows a vertical, page-by-page list of weather forecast videos, fetched through the presenter,
 * with pull-to-refresh and load-more on a SmartRefreshLayout. initData sets up the views and then
 * asks for the first page. onLoadDataFinish either replaces or appends the adapter data and
 * advances the page counter. On the first successful load it also scrolls to the video passed in
 * the launch intent. Playback state lives in BaseVideoHolder's static fields, which this activity
 * resets on entry and pauses, resumes or destroys with the lifecycle, while changePlayItem picks
 * which row should play as the list scrolls.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.modules.forecast.adapter.WeatherVideoAdapter;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.List;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityLauncher;
import unnamed.ClickUtils2;
import unnamed.DensityUtils;
import unnamed.LoadMoreListener;
import unnamed.LottieHelper;
import unnamed.NetworkUtils;
import unnamed.PullRefreshListener;
import unnamed.ScrollToPositionTask;
import unnamed.StatusBarUtils2;
import unnamed.ToastUtils;
import unnamed.VideoScrollListener;
import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastContract;

/**
 * <p>二级天气预报页</p>
 */
@Route(path = "/app/WeatherForecastActivity")
public class WeatherForecastActivity extends BaseBusinessPresenterActivity<WeatherForecastPresenter> implements WeatherForecastContract.ForecastView {
    public static final String TAG = "WeatherForecastActivity";
    //首次进入二级页面传输的预报信息
    public static final String weatherForecastResponseEntityKey = "WeatherForecastResponseEntity";
    public static final String weatherForecastPublishTimeKey = "WeatherForecastPublishTime";

    /**
     * Built when the instance is constructed, with this activity as its argument, so it is ready
     * before initRecyclerView attaches it.
     */
    public WeatherVideoAdapter videoAdapter = new WeatherVideoAdapter(this);
    @BindView(R.id.rl_weather_forecast_back)
    public RelativeLayout rlWeatherForecastBack; //返回按钮
    @BindView(R.id.video_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.statusView)
    public StatusView statusView;
    /**
     * Next page number to request on load-more; a refresh fetches page 1 and sets this to 2, and
     * each appended page adds one.
     */
    public int mCurPageNum = 1; //当前页数
    /**
     * Set by smoothMoveToPosition; scrollToOuterClickPosition only acts when it is above 0.
     */
    public int mToPosition = -1; //外层点击视频位置
    /**
     * Captured in onPause from the static current holder, so onDestroy can release the player that
     * was last active.
     */
    public BaseVideoHolder mCurVideoHolder; //当前播放视频view holder
    public boolean mFirstRequest = true; //是否首次请求
    public WeatherVideoBean weatherForecastBean; //首次传输的预报信息bean
    public LottieAnimationView mLottieView;
    public LottieHelper mLottieHelper;
    /**
     * Set when a request starts and cleared only in onLoadDataFinish, so a second call made while
     * a request is pending is dropped.
     */
    public boolean mIsLoadData; //是否正在加载数据，防止重复请求
    /**
     * Starts false, so no prefetch happens before the first response; every completed load sets it
     * true, and an empty successful page sets it back to false.
     */
    public boolean mHasMoreData = false;
    public boolean isPaused;
    /**
     * Holds a RecyclerView scroll-state constant that changePlayItem compares against
     * SCROLL_STATE_IDLE and SCROLL_STATE_DRAGGING.
     */
    public int mNewState;
    /**
     * Y position, in RecyclerView coordinates, that a row must span to become the playing one; a
     * 1920 px screen gives 1920 * 9 / 16 = 1080.
     */
    public int changeHeight;
    public String publishSource;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this activity, then injects
        // this instance, which is how mPresenter gets its value.
        ActivityComponentFactory.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_forecast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setup runs in this order because requestVideoData must come last: its result handler
        // uses the adapter, the refresh layout and the status view configured above it.
        StatusBarUtils2.setStatusBarTransparent(this);
        StatusBarUtils2.setStatusBarColor(this,getResources().getColor(R.color.color_1a1a1a),0);
        //初始化数据
        initData();
        //初始化视频播放列表
        initRecyclerView();
        //初始化刷新控件
        initRefreshView();
        //初始化statusView
        initStatusView();
        //添加顶部点击事件
        setClickListener();
        //请求数据
        requestVideoData(true);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Null when the intent lacks this extra; the scroll-to-video step in onLoadDataFinish
        // checks for that.
        weatherForecastBean = (WeatherVideoBean) getIntent().getSerializableExtra(weatherForecastResponseEntityKey);
        // These flags are static, so values left by an earlier instance would otherwise carry over
        // into this page.
        BaseVideoHolder.sCurVideoPlayHolder = null;
        BaseVideoHolder.sIsClicked = false;
        BaseVideoHolder.sIsDisable = false;
        changeHeight = DensityUtils.getScreenHeight(this) * 9 / 16;
    }

    /**
     * 初始化视频播放列表
     */
    private void initRecyclerView() {
        // changePlayItem casts the layout manager to LinearLayoutManager, so it must stay one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        mRecyclerView.addOnScrollListener(new VideoScrollListener(this));
    }

    public void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // With no laid-out children nothing happens, and mToPosition keeps its old value.
        if (mRecyclerView != null && mRecyclerView.getChildCount() > 0) {
            // 先从RecyclerView中获取第一项和最后一项的Position
            mToPosition = position;
            int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
            // Layout positions of the first and last attached children give the visible range;
            // with rows 3 to 6 on screen and position 5, the third branch is skipped and child
            // index 5 - 3 = 2 is used.
            int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
            //然后区分情况
            if (position < firstItem) {
                //当要置顶的项在当前显示的第一个项的前面时
                mRecyclerView.smoothScrollToPosition(position);
            } else if (position <= lastItem) {
                //当要置顶的项已经在屏幕上显示时
                int top = mRecyclerView.getChildAt(position - firstItem).getTop();
                // A child's top is measured from the RecyclerView's top, so scrolling by that
                // amount brings the row to the top edge.
                mRecyclerView.smoothScrollBy(0, top);
            } else {
                //当要置顶的项在当前显示的最后一项的后面时
                mRecyclerView.smoothScrollToPosition(position);
                // smoothScrollToPosition only scrolls until the row first appears at the bottom,
                // so this flag records that it is not yet aligned at the top.
                mShouldScroll = true;
            }
        }
    }

    public boolean mShouldScroll;

    /**
     * 播放item切换
     *
     * @param rv RecyclerView
     */
    public final void changePlayItem(RecyclerView rv) {
        //页面暂停后不处理滑动
        if (isPaused) return;
        LinearLayoutManager llm = ((LinearLayoutManager) rv.getLayoutManager());
        int firstVisible = llm.findFirstVisibleItemPosition();
        int lastVisible = llm.findLastVisibleItemPosition();

        //接近尾部时，主动获取新数据
        int lastPosition = videoAdapter.getItemCount() - 1;
        // Prefetches near the end: with 10 items, lastPosition is 9, so a last visible row of 7 or
        // more asks for the next page; requestVideoData drops the call if a load is already
        // running.
        if (lastVisible + 2 >= lastPosition && mHasMoreData) {
            requestVideoData(false);
        }

        //如果列表不允许切换视频，则直接返回不处理
        if (BaseVideoHolder.sIsDisable) {
            return;
        }
        //空闲状态且当前播放视频被点击过，则直接返回不处理
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && BaseVideoHolder.sIsClicked) {
            return;
        }
        //处于拖动状态的情况
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            //向下滚动到底部不再处理
            if (!rv.canScrollVertically(1)) {
                // While dragging at the very bottom, the playing row is left as it is.
                return;
            } else {
                int offset = rv.computeVerticalScrollOffset();
                int extent = rv.computeVerticalScrollExtent();
                int range = rv.computeVerticalScrollRange();
                // A second end-of-list test: offset plus visible extent reaching the total range
                // means nothing more can scroll into view.
                if (extent + offset >= range) {
                    return;
                }
            }
            // A drag clears the click lock, so the next idle pass may switch the playing row
            // again.
            BaseVideoHolder.sIsClicked = false;
        }
        //处于空闲状态且滚动到最底部的情况
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
            BaseVideoHolder curHolder = BaseVideoHolder.sCurVideoPlayHolder;
            // At the bottom, when the last item already plays, switching is skipped.
            if (curHolder != null && curHolder.mPosition == videoAdapter.getItemCount() - 1) {
                return;
            }
        }

        View targetView = null;

        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING || mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            // Child index i covers adapter position firstVisible + i; the loop stops at the first
            // child whose span contains changeHeight.
            for (int i = 0; i <= lastVisible - firstVisible; i++) {
                View view = rv.getChildAt(i);
                if (view == null) {
                    continue;
                }
                int topY = view.getTop();
                int bottomY = view.getBottom();
                int centerY = changeHeight;
                if (topY <= centerY && bottomY >= centerY) {
                    targetView = view;
                    break;
                }
            }

            //判断视频view是否覆盖切换位置
            if (targetView != null && targetView.getTag() instanceof BaseVideoHolder) {
                BaseVideoHolder holder = (BaseVideoHolder) targetView.getTag();
                // The switch happens only while the holder's cover view exists and is enabled.
                if (holder.mCoverView != null && holder.mCoverView.isEnabled()) {
                    holder.changePlayerView();
                }
            }
        }
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initRefreshView() {
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        // Automatic load-more stays off; new pages arrive through the prefetch in changePlayItem
        // and the refresh layout's load-more listener.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        // Load-more is switched on only after a response arrives in onLoadDataFinish.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initStatusView() {
        statusView.setLoadingView(R.layout.jk_user_center_loading_layout);
        statusView.config(new StatusViewBuilder.Builder()
                //空数据
                .setOnEmptyRetryClickListener(v -> {
                    // 快速点击检测
                    if (ClickUtils2.isFastClick()) {
                        return;
                    }
                })
                //错误
                .setOnErrorRetryClickListener(v -> {
                    // 快速点击检测
                    if (ClickUtils2.isFastClick()) {
                        return;
                    }
                    // mFirstRequest stays true after a failed first load, so this retry shows the
                    // loading view again and reloads page 1.
                    requestVideoData(true);
                }).build());
    }

    /**
     * 启动方法
     *
     * @param context            上下文
     * @param weatherForecastBean 预报信息
     */
    public static void launch(@NonNull Context context, @NonNull WeatherVideoBean weatherForecastBean) {
        // A null argument returns without starting anything.
        if (context == null || weatherForecastBean == null) {
            return;
        }
        Intent intent = new Intent(context, WeatherForecastActivity.class);
        intent.putExtra(weatherForecastResponseEntityKey, weatherForecastBean);
        context.startActivity(intent);
    }

    public boolean firstAdShow = true;

    public void scrollToOuterClickPosition() {
        // Runs once: firstAdShow is cleared on the first call whether or not it scrolled, and
        // position 0 is skipped because the list already begins there.
        if (mToPosition > 0 && firstAdShow) {
            smoothMoveToPosition(mRecyclerView, mToPosition);
        }
        firstAdShow = false;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the holder captured in the most recent onPause.
        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes changePlayItem ignore scroll events while the page is in the background.
        isPaused = true;
        BaseVideoHolder curHolder = BaseVideoHolder.sCurVideoPlayHolder;
        if (curHolder != null) {
            mCurVideoHolder = curHolder;
            curHolder.onPause();
        }
        // Page-view statistics end here and start again in onResume under the same page name.
        NPStatistic.onViewPageEnd("forecast_video_page", "home_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        BaseVideoHolder curHolder = BaseVideoHolder.sCurVideoPlayHolder;
        if (curHolder != null) {
            curHolder.onResume();
        }
        NPStatistic.onViewPageStart("forecast_video_page");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 设置顶部点击事件
     */
    private void setClickListener() {
        //返回按钮
        rlWeatherForecastBack.setOnClickListener(v -> finish());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 请求视频数据
     *
     * @param isRefresh 是否刷新
     */
    public final void requestVideoData(boolean isRefresh) {
        // Drops overlapping requests; the flag is cleared when the result arrives.
        if (mIsLoadData) return;
        mIsLoadData = true;
        //首次请求展示loadingview
        if (mFirstRequest) showLoading();
        if (isRefresh) {
            // A refresh always asks for page 1 with 10 items; load-more asks for mCurPageNum, e.g.
            // page 3 after one refresh and one appended page.
            mPresenter.requestVideoData(isRefresh, 1, 10);
        } else {
            mPresenter.requestVideoData(isRefresh, mCurPageNum, 10);
        }
    }

    /**
     * 加载视频数据回调
     *
     * @param isRefresh 是否是刷新操作
     * @param list      视频数据列表
     */
    @Override
    public void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> list) {
        // A result arriving after destruction, or before the views are bound, is ignored.
        if (isDestroyed() || mSmartRefreshLayout == null) {
            return;
        }
        //加载完成，解除禁止
        mIsLoadData = false;
        // Left true when the request fails, so prefetch can retry; only an empty successful page
        // turns it off.
        mHasMoreData = true;
        boolean isSuccess = list != null;
        if (isSuccess) {
            if (list.size() <= 0) {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        // Both finishLoadMore and finishRefresh are called, so whichever indicator is active
        // stops.
        mSmartRefreshLayout.finishRefresh(isSuccess);
        mSmartRefreshLayout.setEnableLoadMore(true);
        //停止播放动画
        stopLoadingView();
        //判断数据为空
        if (!isSuccess && mFirstRequest) {
            // Must come after stopLoadingView, which hides the status view; the error view appears
            // only when the very first load fails.
            statusView.setVisibility(View.VISIBLE);
            statusView.showErrorView();
        }
        if (!isSuccess && !NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(getResources().getString(R.string.comm_network_error_tips));
        }
        // A failed load returns here, before mFirstRequest is cleared, so the next attempt still
        // counts as the first.
        if (!isSuccess) {
            return;
        }
        if (isRefresh) {
            //重置页数
            mCurPageNum = 2;
            videoAdapter.replace(list);
            //如果当前有正在播放的视频，则销毁释放
            BaseVideoHolder curHolder = BaseVideoHolder.sCurVideoPlayHolder;
            if (curHolder != null) {
                // The adapter contents were just replaced, so the old player is released and the
                // static pointer is cleared so it is not resumed later.
                curHolder.onDestroyed();
                BaseVideoHolder.sCurVideoPlayHolder = null;
            }
        } else {
            videoAdapter.addData(list);
            mCurPageNum++;
        }
        //第一次进入页面，定位到外部传入的视频位置
        if (mFirstRequest && weatherForecastBean != null) {
            List<?> data = videoAdapter.getList();
            for (int i = 0; i < data.size(); i++) {
                Object obj = data.get(i);
                if (obj instanceof WeatherVideoBean) {
                    WeatherVideoBean bean = (WeatherVideoBean) obj;
                    if (weatherForecastBean.videoId.equals(bean.videoId)) {
                        int toPosition = data.indexOf(obj);
                        mRecyclerView.post(new ScrollToPositionTask(WeatherForecastActivity.this, toPosition));
                        break;
                    }
                }
            }
        }
        mFirstRequest = false;
    }

    @Override
    public void onBackPressed() {
        // When the playing holder handles back, the activity stays open.
        if (BaseVideoHolder.sCurVideoPlayHolder != null && BaseVideoHolder.sCurVideoPlayHolder.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    /**
     * 显示loading view
     */
    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoadingView();
        }
        // The animation view is looked up inside the loading layout that showLoadingView has just
        // displayed.
        startLoadingAnimation();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    private void startLoadingAnimation() {
        if (statusView != null) {
            mLottieView = statusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("loading");
            mLottieView.setRepeatCount(ValueAnimator.INFINITE);
            // One LottieHelper is created and reused for later loading spells; it loops
            // loading.json from the loading assets folder.
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.start(this, null, "loading.json");
        }
    }

    /**
     * 停止播放动画
     */
    private void stopLoadingView() {
        // Releasing the helper stops the animation before the status view is hidden.
        if (mLottieHelper != null) {
            mLottieHelper.release();
        }
        if (statusView != null)
            statusView.setVisibility(View.GONE);
    }

    /**
     * 请求视频链接
     *
     * @param videoId       视频id
     * @param urlCallback 逻辑回调
     */
    @Override
    public void requestVideoUrl(String videoId, VideoUrlCallback urlCallback) {
        // Forwards to the presenter, which hands the result to urlCallback; nothing happens if the
        // presenter is not set.
        if (mPresenter != null) {
            mPresenter.requestVideoUrl(videoId, urlCallback);
        }
    }
}
