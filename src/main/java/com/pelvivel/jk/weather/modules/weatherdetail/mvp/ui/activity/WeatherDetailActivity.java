/*
 * Shows a day-by-day weather detail screen with one ViewPager page and tab per day. The data
 * arrives as intent extras: the days, hourly data, current weather, city and tapped date.
 * initData(Bundle) reads the extras and sets up the title bar on the main thread, then posts
 * MSG_INIT_DATA to a private HandlerThread. That thread builds mBeanList and mFragmentList and
 * relays MSG_UPDATE_UI to the main handler, where updateUI attaches the adapter and selects the
 * tapped day. onDestroy clears the lists, drops pending messages and stops the thread.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.view.CustomViewPager;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.events.DetailNewsTitleEvent;
import com.pelvivel.jk.weather.modules.weatherdetail.adapter.WeatherDetailFragAdapter;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;
import com.pelvivel.jk.weather.modules.weatherdetail.di.component.DaggerWeatherDetailComponent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.quatatec.adengine.utils.YLHMideaAdEvent;
import com.quatatec.libary.smarttablayout.SmartTabLayout;
import com.quatatec.statistics.util.DataCollectUtils;

import app.util.thread.shadow.ThreadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WeatherDetailActivity extends BaseSettingActivity<WeatherDetailPresenter> implements WeatherDetailContract.View, SmartTabLayout.TabProvider {
    @BindView(R.id.weather_detail_smarttablayout)
    public SmartTabLayout smartTabLayout;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.weather_detail_viewpager)
    public CustomViewPager viewPager;

    @BindView(R.id.ll_out)
    public LinearLayout llOut;

    @BindView(R.id.weather_detail_rootview)
    public LinearLayout rootView;

    /**
     * Built in initViewPager before the worker thread has filled mFragmentList; it is attached to
     * the pager only in updateUI.
     */
    public WeatherDetailFragAdapter mAdapter;

    //数据
    public List<WeatherDetailBean> mBeanList = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();

    //当前城市
    public WeatherCity city;

    //当前天气
    public RealTimeWeatherBean currentDay = null;

    //点击时间对应下标
    public int index;

    //点击的数据的日期
    public String dataInfo;

    //15天的数据
    public ArrayList<DayWeatherBean> day15List;

    //72小时数据
    public ArrayList<DayWeatherBean> list72;

    @BindView(R.id.tvBackWeather)
    public TextView tvBackWeather;

    @BindView(R.id.layTitleBg)
    public View layTitleBg;

    /**
     * Message id handled by the worker handler; MSG_UPDATE_UI, declared further down, goes first
     * to the worker handler and then to the main handler.
     */
    public static final int MSG_INIT_DATA = 1234;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_detail;
    }

    public HandlerThread mHandlerThread = null;
    public Handler mChildHandler = null;
    /**
     * Ignores msg.what, so any message that reaches this handler runs updateUI on the main thread.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            updateUI();
        }
    };
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Long startTime = System.currentTimeMillis();
        initIntent();
        initView();
        mHandlerThread = ThreadHelper.newHandlerThread("weather_detail_15",
                "\u200bcom.geek.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailActivity");
        // start() must come before getLooper(), which returns null for a thread that is not alive.
        mHandlerThread.start();
        mChildHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_INIT_DATA:
                        // Builds the page data and the fragments off the main thread, then queues
                        // MSG_UPDATE_UI on this same handler so that it is handled only after both
                        // lists are complete.
                        initData();
                        initFragment();
                        sendEmptyMessage(MSG_UPDATE_UI);
                        break;
                    case MSG_UPDATE_UI:
                        // Hands the update to the main thread, because the pager and the tab views
                        // may only be touched there.
                        mMainHandler.sendEmptyMessage(MSG_UPDATE_UI);
                        break;
                }
            }
        };
        mChildHandler.sendEmptyMessage(MSG_INIT_DATA);
        // Runs synchronously inside initData, so mAdapter already exists when the main handler
        // processes the update message, which cannot happen before this method returns.
        initViewPager();
        LogUtils.w("dkk", "进入到15天详情页界面时间：" +  (System.currentTimeMillis() - startTime));
        // Registered after setup and unregistered in onDestroy, so onEvent only arrives while the
        // screen is alive.
        EventBus.getDefault().register(this);
    }

    public static final int MSG_UPDATE_UI = 2345;

    @Override
    public void onChangeListener(int position) {
        super.onChangeListener(position);
    }

    /**
     * Extras that are missing leave the fields null; the day list is read from the "day3List" key.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            city = intent.getParcelableExtra("city");
            dataInfo = intent.getStringExtra("dataInfo");
            list72 = intent.getParcelableArrayListExtra("list72");
            currentDay = intent.getParcelableExtra("currentDay");
            day15List = intent.getParcelableArrayListExtra("day3List");
        }
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // An absent or empty day list leaves mBeanList empty, so no pages or tabs are created and
        // index keeps its value.
        if (day15List == null || day15List.isEmpty()) return;
        for (int i = 0, size = day15List.size(); i < size; i++) {
            if (day15List == null || day15List.isEmpty() || i >= day15List.size()) continue;
            DayWeatherBean bean = day15List.get(i);
            WeatherDetailBean detailBean = new WeatherDetailBean();
            detailBean.setBean(bean);
            // Only the second entry receives the real-time weather.
            if (i == 1) detailBean.setCurrentDay(currentDay);
            try {
                // Takes the hourly slice for day i from list72; if the lookup throws, the day is
                // still added without an hourly list.
                detailBean.setList(WeatherUtils.getWeatherListByIndex(list72, i));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBeanList.add(detailBean);
            // index ends at the last day whose date equals dataInfo. For example, with 15 days
            // where only day 3 matches, index becomes 3; with no match it keeps its previous
            // value, 0 on a new activity.
            if (bean != null && bean.getDate().equals(dataInfo)) {
                index = i;
            }
        }
    }

    /**
     * 初始化Fragment
     */
    public final void initFragment() {
        // Makes fragments only for beans that are not null. Page i reads its date from day15List
        // at the same position, which lines up because initData adds one bean per day, in order.
        if (day15List == null || mBeanList == null) return;
        for (int i = 0, size = mBeanList.size(); i < size; i++) {
            WeatherDetailBean bean = mBeanList.get(i);
            if (bean != null) {
                WeatherdetailsFragment fragment = new WeatherdetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("weathDetailBean", bean);
                bundle.putInt("position", i);
                bundle.putSerializable("date", day15List.get(i).getLocalDate());
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
            }
        }
    }

    /**
     * Runs on the main thread before the worker starts, so the district name is written into
     * currentDay before initData attaches it to the second day.
     */
    private void initView() {
        if (city != null) {
            tvTitle.setText(city.getDistrict());
            if (currentDay != null) {
                currentDay.setCityName(city.getDistrict());
            }
        }
        if (currentDay != null) {
            // Chooses the screen background from the current sky condition and the night flag.
            int bg = WeatherUtils.getSecondBgBySkycon(currentDay.getSkycon(), currentDay.isNight);
            rootView.setBackgroundResource(bg);
        }
        setListener();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        mAdapter = new WeatherDetailFragAdapter(getSupportFragmentManager(), mFragmentList);
        // Keeps one page on each side of the visible page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step with swipes and moves the tab strip to match; errors from
                // the tab layout are logged and caught so they do not leave this callback.
                index = position;
                try {
                    smartTabLayout.setCurrentItem(position);
                } catch (Exception e) {
                    LogUtils.w("lpb crash=", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tabs are drawn by createTabView below.
        smartTabLayout.setCustomTabView(this);
        smartTabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                try {
                    // A tapped tab moves the pager, which then calls onPageSelected and updates
                    // index.
                    viewPager.setCurrentItem(position);
                } catch (Exception e) {
                    LogUtils.w("lpb crash=", e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause->时间:" + System.currentTimeMillis());
        DataCollectUtils.collectViewPageEndEvent("15天天气详情页展示");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("lpb", "onResume->时间:" + System.currentTimeMillis());
        DataCollectUtils.collectViewPageStartEvent("15天天气详情页展示");
        EventBus.getDefault().post(new YLHMideaAdEvent(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reset();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the data lists and removes pending messages from both handlers. Setting the handlers
     * to null drops their references to this activity.
     */
    private void reset() {
        city = null;
        mAdapter = null;
        currentDay = null;
        clear(list72);
        clear(day15List);
        clear(mBeanList);
        clear(mFragmentList);
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }
        if (mHandlerThread != null) {
            // quitSafely, available from API 18, lets messages that are already due finish; older
            // versions use quit, which discards every pending message.
            if (Build.VERSION.SDK_INT >= 18) {
                mHandlerThread.quitSafely();
            }else{
                mHandlerThread.quit();
            }
        }
    }

    /**
     * Accepts null, because the lists that come from the intent may never have been set.
     */
    private <T> void clear(List<T> list) {
        if (list != null) {
            list.clear();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void setListener() {
        tvBackWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layTitleBg.setOnClickListener(null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public View createTabView(ViewGroup viewGroup, int i, PagerAdapter pagerAdapter) {
        View tab = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weath_detail_tab, viewGroup, false);
        TextView tvDay = tab.findViewById(R.id.tv_day);
        TextView tvDate = tab.findViewById(R.id.tv_date);
        FontHelper.setTypeface(tvDate, FontHelper.WeatherFont.Regular);
        if (mBeanList != null) {
            tvDay.setText(mBeanList.get(i).getBean().getDateInfo().replace("星期", "周"));
            tvDate.setText(mBeanList.get(i).getBean().getDate().replace("月", "/").replace("日", ""));
        }
        return tab;
    }

    /**
     * Kill myself
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 设置沉浸状态栏
     */
    @Override
    public void setStatusBar() {
        // Looks up llOut directly instead of using the bound field, then makes the status bar
        // translucent above it.
        llOut = findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this, llOut);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, llOut);
    }

    private void updateStatusBar(boolean isChange) {
        // true paints a solid status bar colour; false restores the translucent setup from
        // setStatusBar.
        if (isChange) {
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_076EFA), 0);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, llOut);
            StatusBarUtil.setTranslucentForImageView(getActivity(), 0, llOut);
        }
    }

    /**
     * Delivered on the main thread because it changes views. While show is set, page swiping is
     * locked and the title background is shown with a solid status bar; when show is false, all
     * three are reversed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(DetailNewsTitleEvent event) {
        if (event.show) {
            viewPager.setScrollable(false);
            layTitleBg.setVisibility(View.VISIBLE);
            updateStatusBar(true);
        } else {
            viewPager.setScrollable(true);
            layTitleBg.setVisibility(View.GONE);
            updateStatusBar(false);
        }
    }

    @Override
    public RealTimeWeatherBean getRealTimeWeatherBean() {
        return currentDay;
    }

    @Override
    public void setRealTimeWeatherBean(RealTimeWeatherBean realTimeWeatherBean) {
        currentDay = realTimeWeatherBean;
    }

    @Override
    public String getAreaCode() {
        // Returns null when no city came with the intent.
        return city == null ? null : city.getAreaCode();
    }

    @Override
    public String getPublishTime() {
        // Returns an empty string rather than null when there is no current weather.
        return currentDay == null ? "" : currentDay.getReleaseTime();
    }

    /** The days and hours come in with the intent here; the presenter's answers are not needed. */
    @Override
    public void setHour24Data(Map<Integer, List<Hours72Bean.HoursEntity>> dayList) {
    }

    @Override
    public void setBottomMargin(boolean isAdjust) {
    }

    @Override
    public void setDay15Data(Days16Bean days16Bean) {
    }

    @Override
    public void showDay15Error() {
    }

    /**
     * Does nothing if the views or the adapter are gone. The adapter is set before index is
     * selected, and the tab layout is linked last so that createTabView sees every page.
     */
    public final void updateUI() {
        if (smartTabLayout != null && viewPager != null && mAdapter != null) {
            viewPager.setAdapter(mAdapter);
            LogUtils.w("lpb", "updateUI---->index:" + index);
            viewPager.setCurrentItem(index);
            smartTabLayout.setViewPager(viewPager);
        }
    }

}
