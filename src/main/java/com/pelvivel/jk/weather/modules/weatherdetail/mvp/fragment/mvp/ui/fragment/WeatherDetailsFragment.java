/*
 * Shows one forecast day as a multi-type recycler list. It also drives the page background, the
 * status bar and a floating ad. onCreate reads the day's items, hourly entries, sunrise data and
 * live weather from the argument bundle. onCreateView then builds the adapter, fills the 24-hour
 * item and attaches the scroll and touch listeners. Each onResume reports the background and
 * status-bar state to the StatusBarCallback and asks the presenter for the floating ad.
 * refreshData and show24HourData update both the adapter and the argument bundle, so a recreated
 * fragment reads the latest data in onCreate.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.event.UpdateNews;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.CollapseNewsRunnable;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.FloatTouchListener;
import unnamed.FragmentCallback;
import unnamed.FragmentComponentBuilder;
import unnamed.GlobalLayoutGuideListener;
import unnamed.HomeFloatAnimManager;
import unnamed.ItemTouchListener;
import unnamed.LogUtils;
import unnamed.RecyclerChangeListener;
import unnamed.RecyclerScrollListener;
import unnamed.StatusBarCallback;
import unnamed.WeatherDetailCallbackImpl;
import unnamed.WeatherDetailContract;

/**
 * @describe：天气详情页面Fragment
 */
public class WeatherDetailsFragment extends BaseFragment<WeatherdetailsPresenter> implements WeatherDetailContract.WeatherDetailView {
    public static final String AD_POSITION_TOP = "1";
    public static final String AD_POSITION_BOTTOM = "2";
    //防止快速点击
    public static long lastClickTime;
    public boolean isInit = false;//已初始化
    public boolean isLoad = false;//是否加载完数据
    /**
     * Set through setRequestDataState; onResume runs the guide step only while this is true and
     * isLoad is still false.
     */
    public boolean requestDataState = false;//请求数据
    public boolean isScroll = false;//是否在滑动
    public boolean isCurrentStatus = false;
    public String date = "";
    public Unbinder unbinder;
    public boolean mIsToday;//天气详情是否是今天
    @BindView(R.id.weather_detail_recycler_view)
    public ParentRecyclerView recyclerView;
    /**
     * Read by setCurrentStatusBar together with currentAlpha; it starts true, so the first resume
     * reports the top-of-list state.
     */
    public boolean isTop = true;
    /**
     * Last isTop value that setCurrentStatusBar applied; it lets leaving the top send one reset
     * instead of one per call.
     */
    public boolean currentStatus = false;
    public int totalY;
    public int currentAlpha = 0;
    public SunRiseSet mSunRiseSet = null;
    public int viewType = 0;//当前itemView的类型
    //数据相关
    public List<Hours72Bean.HoursEntity> mHoursEntityList;
    /**
     * Replaced by the argument list in onCreate and by refreshData; initRecyclerView hands it to
     * the adapter.
     */
    public ArrayList<CommItemBean> mList = new ArrayList<>();
    public int scollerDistance = 125;
    public StatusBarCallback mCallback = null;
    public int position;
    public Days16Bean.DaysEntity detail;
    public String mPublishTime;//当前城市 天气刷新时间
    public String mAreaCode;
    public WeatherDetailTypeAdapter mMultiTypeAdapter;
    @BindView(R.id.floating_right_llyt)
    public FloatAdLayout mFloatLlyt;//悬浮广告
    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRootView;
    public View mRootView = null;
    public long currentTime = 0;
    public float alpha = 0;
    public HomeFloatAnimManager mHomeFloatAnimManager;
    /**
     * Built at construction with this fragment; initRecyclerView gives it to the adapter.
     */
    public FragmentCallback mFragmentCallback = new WeatherDetailCallbackImpl(this);
    public RealTimeWeatherBean realTimeWeatherBean;

    private void stopLoad() {
    }

    /**
     * Returns a fragment with no arguments; the caller must set a bundle holding the keys read in
     * onCreate before the fragment is created.
     */
    public static WeatherDetailsFragment newInstance() {
        WeatherDetailsFragment fragment = new WeatherDetailsFragment();
        return fragment;
    }

    /**
     * At the top it always sends (true, currentAlpha). Away from the top it sends (false, 0) only
     * if the previous state was top. Example: scrolling down sends one reset, and later calls send
     * nothing until isTop is true again.
     */
    public final void setCurrentStatusBar() {
        if (mCallback == null) {
            return;
        }
        if (isTop) {
            mCallback.onChangeStatusBar(true, currentAlpha);
        } else {
            if (currentStatus) {
                mCallback.onChangeStatusBar(false, 0);
            }
        }
        currentStatus = isTop;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG, TAG + "->initView()->isInit:" + isInit + ",isLoad:" + isLoad);
        // Inflated without a parent, so the container is unused and the root's layout attributes
        // are not applied; the bindings made here are released in onDestroyView.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, view);
        isInit = true;
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * true builds the list once the view exists; false only schedules the guide until the next
     * layout pass.
     */
    private void lazyLoad(boolean preLoad) {
        LogUtils.d(TAG, TAG + "->lazyLoad()->date:" + date + ",isLoad" + isLoad);
        LogUtils.d("ttttttttttttttt", "->lazyLoad()-> ,preLoad  " + preLoad + "  position:" + position);
        if (preLoad) {
            initRecyclerView();
            init24HourView();
            initListener();
        } else {
            showGuideView();
        }
    }


    /**
     * Both values come from the arguments; if either is missing, the 24-hour item stays unfilled
     * until show24HourData is called later.
     */
    private void init24HourView() {
        if (mHoursEntityList != null && mSunRiseSet != null) {
            show24HourData(mHoursEntityList, mSunRiseSet);
        }
    }


    private void initRecyclerView() {
        recyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new WeatherDetailTypeAdapter(getActivity(), this, mList, getLifecycle());
        mMultiTypeAdapter.setFragmentCallback(mFragmentCallback);
        recyclerView.setAdapter(mMultiTypeAdapter);
        // Keeps three off-screen item views cached so they are not rebound when they scroll back.
        recyclerView.setItemViewCacheSize(3);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds the injection component with this fragment as the view; this is how mPresenter gets
     * its value.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
     * recyclerView is null until ButterKnife binds it in initView, hence the check.
     */
    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }
    }

    public float getAlpha() {
        return alpha;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after binding, because it wraps the bound floating layout;
        // requestFloatPushAd passes it on to the presenter.
        mHomeFloatAnimManager = new HomeFloatAnimManager(mFloatLlyt);
        mHomeFloatAnimManager.setShowState(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, TAG + "->onCreate()->isInit:" + isInit + ",isLoad:" + isLoad);

        Bundle arguments = getArguments();
        mList = (ArrayList<CommItemBean>) arguments.getSerializable("day_data");
        position = arguments.getInt("position");
        detail = (Days16Bean.DaysEntity) arguments.getSerializable("weatherDetailBean");
        mHoursEntityList = (List<Hours72Bean.HoursEntity>) arguments.getSerializable("day_hour24");
        mSunRiseSet = (SunRiseSet) arguments.getSerializable("day_sunrise_set");
        realTimeWeatherBean = arguments.getParcelable("realTimeWeatherBean");
        // mIsToday stays false when no day bean was passed; then the background uses forecast
        // values and no hour is labelled as the current one.
        if (detail != null) {
            mIsToday = DateUtils.isSameDay(detail.getCurDate(), DateUtils.today());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d(TAG, TAG + "->onCreateView()->date:" + date);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the superclass has produced the view, because it needs the bound recyclerView
        // and floating layout.
        lazyLoad(true);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(TAG, TAG + "->onViewCreated()->date:" + date);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("ttttttttttttttt", "->onPause()  position:" + position);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, TAG + "->onResume()->date:" + date + ",isLoad:" + isLoad);
        LogUtils.d("ttttttttttttttt", "->onResume()  position:" + position);
        // isLoad is set before the call so the guide is scheduled once per view; onDestroyView
        // clears it for the next view.
        if (requestDataState && !isLoad) {
            isLoad = true;
            lazyLoad(false);
        }
        updateBackground();
        requestFloatPushAd();

        // Forcing true means a resume while not at the top still sends (false, 0) once.
        currentStatus = true;
        setCurrentStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; resetting the flags makes the next view redo the one-time
        // steps.
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }

    /**
     * Each listener gets this fragment, so it can read and update the fragment's public state.
     */
    public void initListener() {
        recyclerView.setChangeListener(new RecyclerChangeListener(this));
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        mFloatLlyt.setFloatTouchListener(new FloatTouchListener(this));
    }

    private void initItemTouch() {
        recyclerView.addOnItemTouchListener(new ItemTouchListener(this));
    }

    /**
     * A pull-down refresh here only asks for the floating ad again.
     */
    public void downRefreshData() {
        requestFloatPushAd();
    }


    public void setWeatherDetailsCallback(StatusBarCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Posted to the list's queue so it runs after pending layout work; it is skipped when no view
     * exists.
     */
    public void setIsNewsCollapsed(boolean isNewsCollapsed) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(new CollapseNewsRunnable(this, isNewsCollapsed));
    }

    /**
     * 数据转化
     */
    private void installData(List<Hours72Bean.HoursEntity> hourEntity, SunRiseSet sunRiseSet) {
        if (hourEntity == null) {
            return;
        }
        int size = hourEntity.size();

        for (int index = 0; index < size; index++) {
            Hours72Bean.HoursEntity item = hourEntity.get(index);
            if (item == null) {
                continue;
            }
            String date = item.date;
            date = DateUtils.normalizeDate(date);
            date = DateUtils.toHourText(date);
            item.mSunRiseSet = sunRiseSet;
            item.time = date;
            // Only on today's page, the entry at index 1 is labelled as now; index 0 keeps its
            // hour label.
            if (mIsToday && index == 1) {
                //今天的列表第二项显示“现在”
                item.time = "现在";
            }
        }
    }

    /**
     * Static, so all instances share one baseline. lastClickTime moves only on accepted clicks.
     * Example: accepted at 1000 ms, a tap at 1300 is rejected (300 < 400), and a tap at 1450 is
     * accepted (450). A zero or negative gap counts as accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 设置背景
     */
    private void updateBackground() {
        // Today with live data uses the real-time sky condition and night flag; otherwise the
        // day's forecast value is used; nothing is sent without a callback.
        if (mIsToday && realTimeWeatherBean != null) {
            if (mCallback != null) {
                mCallback.onUpdateBackground(position, realTimeWeatherBean.skycon, realTimeWeatherBean.isNight);
            }
        } else {
            if (mCallback != null && detail != null) {
                mCallback.onUpdateBackground(position, detail.getDayValue(), detail.isNight);
            }
        }
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateNewsEvent(UpdateNews event) {
        Log.d("update_news_tab", "刷新新闻TAB, updateNews~~");
        if (mMultiTypeAdapter == null) {
            return;
        }
        NewsItemHolder holder = mMultiTypeAdapter.getmNewHolder();
        if (holder == null) {
            return;
        }
        holder.updateNews();
    }

    public void setRequestDataState(boolean requestDataState) {
        this.requestDataState = requestDataState;
    }

    public void show24HourData(List<Hours72Bean.HoursEntity> hourEntity, SunRiseSet item) {
        // Copied so later changes to the caller's list do not alter the stored list or the adapter
        // item.
        List<Hours72Bean.HoursEntity> hourEntity_copy = new ArrayList<>(hourEntity);
        Bundle arguments = getArguments();
        // Stored before the adapter check, so data that arrives before the list is built is still
        // picked up by init24HourView.
        if (arguments != null) {
            arguments.putSerializable("day_hour24", (Serializable) hourEntity_copy);
            arguments.putSerializable("day_sunrise_set", item);
        }
        if (mMultiTypeAdapter == null) {
            return;
        }
        Detail15Hour24ItemBean item24 = mMultiTypeAdapter.getDetail15Hour24ItemBean();
        // Labels are set before the item is given the list, so the bind sees the finished times.
        installData(hourEntity_copy, item);
        int position = mMultiTypeAdapter.getPosition(item24);
        if (item24 != null) {
            item24.hourEntity = hourEntity_copy;
            item24.sunRiseSet = item;
        }
        // The payload asks the adapter for a partial rebind of the 24-hour row; only a positive
        // position is notified.
        if (position > 0) {
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ViewType.DETAIL15_HOUR24);
        }
    }

    /**
     * 刷新详情列表数据
     */
    public void refreshData(ArrayList<CommItemBean> info, Days16Bean.DaysEntity bean) {
        // When the fragment has arguments, the new bean and list are written into them so onCreate
        // restores this day after recreation.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("weatherDetailBean", bean);
        bundle.putSerializable("day_data", info);
        detail = bean;
        mList = info;
        if (mMultiTypeAdapter != null) {
            // The whole list is replaced, so a full data-set change is signalled instead of
            // per-item updates.
            mMultiTypeAdapter.replace(info);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求悬浮广告
     */
    public void requestFloatPushAd() {
        // mPresenter is set only after injection; the anim manager is created in
        // onActivityCreated.
        if (mPresenter != null) {
            mPresenter.requestFloatPushAd(getActivity(), mHomeFloatAnimManager, mFloatLlyt);
        }
    }

    private void showGuideView() {
        if (recyclerView == null) {
            return;
        }
        ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }
        // The guide listener fires after the next layout pass, when item views have positions to
        // measure against.
        viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutGuideListener(this));
    }

    private void initFloatViewHeight() {
        if (mFloatLlyt == null) {
            return;
        }
        if (!AppConfigHelper.isOpenNews15Days()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            int tab = (int) getResources().getDimension(R.dimen.dimen_main_bottom_tab);
            int margin = DensityUtils.dp2px(MainApp.getContext(), 370.0F);
            layoutParams.bottomMargin = margin - tab;
            mFloatLlyt.setLayoutParams(layoutParams);
        }
    }
}
