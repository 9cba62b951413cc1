/*
 * Shows a city's forecast days as swipeable pages under a tab strip. showCity asks the presenter
 * for the days; setDay15Data builds one argument Bundle per day and a fresh pager adapter, then
 * asks for hourly data, which setHour24Data spreads onto the pages by day offset. mDays,
 * mPageArguments and mPages stay the same length and index-aligned, and mGeneration gives each new
 * list's pages new ids. Reloads come on resume, from a home-page event or from pull to refresh;
 * showDay15Error shows the error view only while no days are held.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.main.event.WeatherDetailRefEvent;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRise;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.bean.SunSet;
import com.pelvivel.jk.weather.modules.weatherdetail.di.component.DaggerWeatherDetailComponent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.CustomerFrameLayout;
import com.pelvivel.jk.weather.modules.widget.titles.NewInfosWeatherTitleLayout;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CityCacheManager;
import unnamed.DateUtils;
import unnamed.StatusBarCallback;

/**
 * The 15-day tab of the main screen: the followed city's days, one page each (WeatherDetailsFragment)
 * with the day tabs above them, pull to refresh, and the error state when the days can be had
 * neither from the server nor from the cache.
 */
public class Weather15DetailFragment extends AppBaseFragment<WeatherDetailPresenter>
        implements WeatherDetailContract.View, StatusBarCallback {
    public ImageView imageWeatherBg;
    public AppCompatImageView ivBack;
    public MarqueeTextView textTitle;
    public RelativeLayout layoutTitle;
    public MagicIndicator magicIndicator;
    public CustomerFrameLayout mLayoutParentIndicator;
    public ViewPager2 viewPager;
    public SmartRefreshLayout mSmartRefreshLayout;
    public StatusView mStatusView;
    public RelativeLayout rootView;
    public MarqueeTextView tvLeftTitle;
    public NewInfosWeatherTitleLayout newsWeatherTitle;
    public View mViewTopDivider;

    public String mAreaCode;
    public String mCityName;
    public RealTimeWeatherBean mRealTimeWeatherBean;
    /**
     * Emptied whenever a city load starts, so an empty list means nothing is loaded; that drives
     * both the error view and the reload checks.
     */
    public final List<Days16Bean.DaysEntity> mDays = new ArrayList<>();
    /** Each day's page as last made, and the arguments it is made with. */
    public final List<WeatherDetailsFragment> mPages = new ArrayList<>();
    /**
     * Each Bundle is copied when its page is made, so later puts here reach only pages created
     * afterwards.
     */
    public final List<Bundle> mPageArguments = new ArrayList<>();
    /** Counts the lists of days shown, so the pages of a new list get new ids. */
    public int mGeneration;
    /**
     * Kept from the last hourly answer; keyed by the number of days after mRefreshDate.
     */
    public Map<Integer, List<Hours72Bean.HoursEntity>> mHourMap;
    /**
     * The moment of the last city load, taken as day 0 when hours are matched to days.
     */
    public Date mRefreshDate;
    /**
     * True after a pull to refresh and false after a city load; setDay15Data forwards it to the
     * hourly request.
     */
    public boolean mIsNetRefresh;
    /** The day to open at, as the home page asked (WeatherDetailRefEvent); today without one. */
    public String mSelectDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather_15_detail;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The cast fails unless the framework hands over the frame's AppComponent; inject fills
        // mPresenter, which every data request below uses.
        DaggerWeatherDetailComponent
                .builder()
                .appComponent((AppComponent) appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setupView(View rootView) {
        ButterKnife.bind(this, rootView);
        // Retry goes through initCurrentData, which reloads because mDays is still empty after an
        // error.
        mStatusView.config(new StatusViewBuilder.Builder()
                .setOnErrorRetryClickListener(v -> initCurrentData())
                .build());
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no city there is nothing to refresh, so the spinner is ended at once.
            if (TextUtils.isEmpty(mAreaCode)) {
                mSmartRefreshLayout.finishRefresh();
                return;
            }
            mIsNetRefresh = true;
            // Sends the rounded current temperature, or an empty string before any realtime
            // weather has been set.
            mPresenter.request15DaysData(mAreaCode, temperature(), true);
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // The index is checked against both lists before a day is read, since a page
                // change can be reported when a list is shorter than the position.
                if (position < mPages.size() && position < mDays.size()) {
                    Days16Bean.DaysEntity day = mDays.get(position);
                    onUpdateBackground(position, day.getDayValue(), day.isNight);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a city changed elsewhere is picked up when the tab is shown
        // again.
        initCurrentData();
    }

    /** Loads the days of the followed city again when it is another city or none is shown. */
    @Override
    public void initCurrentData() {
        String areaCode = CityCacheManager.getInstance().getAreaCode();
        // Same city with days already loaded means nothing to do; an empty mDays (first show or
        // after an error) forces a load even for the same city.
        if (TextUtils.equals(areaCode, mAreaCode) && !mDays.isEmpty()) {
            return;
        }
        showCity(areaCode, CityCacheManager.getInstance().getCityName());
    }

    /** A day tapped on the home page: that city's days, at that day. */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onWeatherDetailRefEvent(WeatherDetailRefEvent event) {
        // Stored before either branch, so the day is honoured now and also when a fresh list
        // arrives in setDay15Data.
        mSelectDate = event.getDate();
        if (TextUtils.equals(event.getAreaCode(), mAreaCode) && !mDays.isEmpty()) {
            // Same city already loaded: only move to the day, without smooth scrolling, and stay
            // on the current page when no day matches.
            viewPager.setCurrentItem(dayIndex(viewPager.getCurrentItem()), false);
            return;
        }
        showCity(event.getAreaCode(), event.getCityName());
    }

    /** The index of the day asked for, else fallback. */
    private int dayIndex(int fallback) {
        // The loop condition also checks the date, so without mSelectDate the fallback is returned
        // at once; a date matching the third day of the list gives 2.
        for (int i = 0; !TextUtils.isEmpty(mSelectDate) && i < mDays.size(); i++) {
            if (DateUtils.isSameDay(mDays.get(i).getCurDate(), DateUtils.parseDate(mSelectDate))) {
                return i;
            }
        }
        return fallback;
    }

    private void showCity(String areaCode, String cityName) {
        mAreaCode = areaCode;
        mCityName = cityName;
        textTitle.setText(mCityName);
        // Emptied before the request so the error view can show if it fails, and so
        // initCurrentData reloads on the next resume.
        mDays.clear();
        mStatusView.showLoadingView();
        // No city: the request is skipped and the error view is shown at once.
        if (TextUtils.isEmpty(mAreaCode)) {
            showDay15Error();
            return;
        }
        mIsNetRefresh = false;
        // This instant becomes day 0 of the hour map in setHour24Data.
        mRefreshDate = new Date();
        mPresenter.getDay15WeatherList(mAreaCode);
    }

    private String temperature() {
        // Example: 23.6 degrees gives "24", and -0.4 gives "0".
        return mRealTimeWeatherBean == null ? "" : Math.round(mRealTimeWeatherBean.getTemperature()) + "";
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void updateNetwork(boolean netConnected, boolean isWifiConnected) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public RealTimeWeatherBean getRealTimeWeatherBean() {
        return mRealTimeWeatherBean;
    }

    @Override
    public void setRealTimeWeatherBean(RealTimeWeatherBean realTimeWeatherBean) {
        mRealTimeWeatherBean = realTimeWeatherBean;
    }

    @Override
    public String getAreaCode() {
        return mAreaCode;
    }

    /** When the city's realtime weather was published, e.g. "08:00发布", "" without one. */
    @Override
    public String getPublishTime() {
        if (mRealTimeWeatherBean == null || TextUtils.isEmpty(mRealTimeWeatherBean.getReleaseTime())) {
            return "";
        }
        return getString(R.string.detail_publish_time, mRealTimeWeatherBean.getReleaseTime());
    }

    /** Without the news row the pages end above the main screen's bottom tabs. */
    @Override
    public void setBottomMargin(boolean isAdjust) {
        // The padding is set on the pager, so every day page shrinks at once; false sets it back
        // to 0.
        int bottom = isAdjust ? getResources().getDimensionPixelSize(R.dimen.dimen_main_bottom_tab) : 0;
        viewPager.setPadding(0, 0, 0, bottom);
    }

    /** One page per day, opening at the day asked for, else today; then the days' hours are asked for. */
    @Override
    public void setDay15Data(Days16Bean days16Bean) {
        // Ends a pull to refresh as successful, whether or not one was running.
        mSmartRefreshLayout.finishRefresh();
        mDays.clear();
        mDays.addAll(days16Bean.days);
        // The old pages and arguments go with the old list; mGeneration rises so the new pager's
        // item ids differ from the old ones.
        mPages.clear();
        mPageArguments.clear();
        mGeneration++;
        // Stays 0 when no day is today, so the first day becomes the fallback.
        int today = 0;
        for (int i = 0; i < mDays.size(); i++) {
            Days16Bean.DaysEntity day = mDays.get(i);
            boolean isToday = DateUtils.isSameDay(day.getCurDate(), DateUtils.today());
            if (isToday) {
                today = i;
            }
            Bundle arguments = new Bundle();
            // assembleListData is told whether the day is today, and only today's page also gets
            // the realtime weather.
            arguments.putSerializable("day_data", mPresenter.assembleListData(isToday, day));
            arguments.putInt("position", i);
            arguments.putSerializable("weatherDetailBean", day);
            arguments.putParcelable("realTimeWeatherBean", isToday ? mRealTimeWeatherBean : null);
            mPageArguments.add(arguments);
            // A null placeholder keeps mPages aligned with the arguments; createFragment fills the
            // slot when the pager makes that page.
            mPages.add(null);
        }
        // A new adapter is made each time, after the arguments are filled, because its item count
        // and ids read them.
        viewPager.setAdapter(new DayPagerAdapter(this));
        initIndicator();
        // The requested day wins over today: a match on the fifth day gives 4, and no match gives
        // today's index.
        int shown = dayIndex(today);
        viewPager.setCurrentItem(shown, false);
        // The tabs were just rebuilt by initIndicator, so the selection is marked on them
        // directly.
        magicIndicator.onPageSelected(shown);
        mStatusView.setCurViewGone();
        mPresenter.isAdjustBottom();
        // Hours are asked for only after the arguments exist, so setHour24Data has a Bundle for
        // each day to fill.
        mPresenter.getWeather24HourList(mAreaCode, mRefreshDate, mIsNetRefresh);
    }

    /** The days' hours by day, key 0 the day of the refresh: each page gets its day's. */
    @Override
    public void setHour24Data(Map<Integer, List<Hours72Bean.HoursEntity>> dayList) {
        mHourMap = dayList;
        // Falls back to now if no city load has set the refresh date.
        Date first = mRefreshDate == null ? new Date() : mRefreshDate;
        for (int i = 0; i < mPages.size() && i < mDays.size(); i++) {
            Days16Bean.DaysEntity day = mDays.get(i);
            // Counts whole days between the two midnights and rounds, so a 23- or 25-hour day
            // across a clock change still counts as one. Example: refresh at 15:00 on the 5th and
            // a day on the 7th differ by 48 hours, giving offset 2 and key 2.
            long offset = Math.round((dayStart(day.getCurDate()) - dayStart(first)) / (24 * 60 * 60 * 1000.0));
            List<Hours72Bean.HoursEntity> hours = dayList.get((int) offset);
            // Days outside the hourly range get nothing here; their pages keep whatever they had.
            if (hours == null || hours.isEmpty()) {
                continue;
            }
            SunRiseSet sunRiseSet = new SunRiseSet();
            sunRiseSet.sunrise = new SunRise();
            sunRiseSet.sunrise.time = day.getSunRiseTime();
            sunRiseSet.sunset = new SunSet();
            sunRiseSet.sunset.time = day.getSunSetTime();
            // Copied into the arguments so pages made later, or made again, start with these
            // hours.
            mPageArguments.get(i).putSerializable("day_hour24", (Serializable) new ArrayList<>(hours));
            mPageArguments.get(i).putSerializable("day_sunrise_set", sunRiseSet);
            WeatherDetailsFragment page = mPages.get(i);
            // Only pages already made with their list adapter in place are updated directly; the
            // others are not touched here.
            if (page != null && page.mMultiTypeAdapter != null) {
                page.show24HourData(hours, sunRiseSet);
            }
        }
    }

    /**
     * Local-time midnight of the date's day, in milliseconds.
     */
    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Without days the page shows its error state; with days a failed refresh just ends. */
    @Override
    public void showDay15Error() {
        // Marks the pull to refresh as failed.
        mSmartRefreshLayout.finishRefresh(false);
        // Days already shown stay on screen after a failed refresh; the error view appears only
        // when there are none.
        if (mDays.isEmpty()) {
            textTitle.setText(mCityName);
            mStatusView.showErrorView();
        }
    }

    /**
     * The main screen's back key on this tab: a day page scrolled down goes back to its top and the
     * key is taken; otherwise the main screen goes back to the home tab.
     */
    public boolean onBackDownFromActivity() {
        // -1 before the pager is bound, which falls through to false.
        int current = viewPager == null ? -1 : viewPager.getCurrentItem();
        // The page slot is still null if the pager has not made that page yet.
        if (current >= 0 && current < mPages.size() && mPages.get(current) != null && !mPages.get(current).isTop) {
            mPages.get(current).reset();
            return true;
        }
        return false;
    }

    /** The title's back button: as the back key, else the home tab. */
    public void onViewClicked(View view) {
        // Any other view id is ignored; for the back button, a HomeTabEvent with 0 is posted only
        // when no page was reset.
        if (view.getId() == R.id.iv_back && !onBackDownFromActivity()) {
            EventBus.getDefault().post(new HomeTabEvent(0));
        }
    }

    @Override
    public void onChangeStatusBar(boolean isTop, int alpha) {
        // Shows the divider under the title only while the page is scrolled away from its top.
        if (mViewTopDivider != null) {
            mViewTopDivider.setVisibility(isTop ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onUpdateBackground(int position, String skycon, boolean isNight) {
        // Calls for any page but the shown one are ignored, so an off-screen page cannot change
        // the background.
        if (imageWeatherBg != null && viewPager != null && position == viewPager.getCurrentItem()) {
            imageWeatherBg.setImageResource(WeatherUtils.getSecondBgBySkycon(skycon, isNight));
        }
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads mDays live, so the tab count matches the pages because initIndicator runs
                // after mDays is refilled.
                return mDays.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                DayTabView tab = new DayTabView(context, mDays.get(index));
                // Tapping a tab scrolls the pager, and the page-change callback then moves the tab
                // selection.
                tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return tab;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the tabs; the selection shows only through
                // DayTabView's state.
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
    }

    /** A day's tab: its weekday ("周一", "今天") over its date ("6/5"), bold while selected. */
    public static class DayTabView extends LinearLayout implements IPagerTitleView {
        public final TextView tvDay;
        public final TextView tvDate;

        public DayTabView(Context context, Days16Bean.DaysEntity day) {
            super(context);
            setId(R.id.detail15_day_tab);
            LayoutInflater.from(context).inflate(R.layout.weath_detail_tab, this);
            tvDay = findViewById(R.id.tv_day);
            tvDate = findViewById(R.id.tv_date);
            boolean isToday = DateUtils.isSameDay(day.getCurDate(), DateUtils.today());
            // Today's tab shows the today string; every other day shortens its weekday text by
            // replacing "星期" with "周".
            tvDay.setText(isToday ? context.getString(R.string.detail_today) : day.dateInfo.replace("星期", "周"));
            // The M/d pattern has no leading zeros, e.g. 9 December gives 12/9.
            tvDate.setText(new SimpleDateFormat("M/d", Locale.getDefault()).format(day.getCurDate()));
            // Starts in the unselected look; the navigator calls onSelected for the current tab.
            onDeselected(0, 0);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            // setSelected lets selected-state resources in the tab layout apply, and the
            // invalidate redraws the text with the changed fake-bold paint.
            setSelected(true);
            tvDay.getPaint().setFakeBoldText(true);
            tvDay.invalidate();
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setSelected(false);
            tvDay.getPaint().setFakeBoldText(false);
            tvDay.invalidate();
        }
    }

    /** The day pages: each made anew from its day's arguments (the newest hours included). */
    public static class DayPagerAdapter extends FragmentStateAdapter {
        private final Weather15DetailFragment mHost;

        public DayPagerAdapter(Weather15DetailFragment host) {
            super(host);
            mHost = host;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            WeatherDetailsFragment page = WeatherDetailsFragment.newInstance();
            // A copy, so the page owns its arguments and later puts into mPageArguments do not
            // reach it.
            page.setArguments(new Bundle(mHost.mPageArguments.get(position)));
            page.setWeatherDetailsCallback(mHost);
            page.setRequestDataState(true);
            // Recorded so back handling and hour updates can reach the page; the slot is replaced
            // if the pager makes the page again.
            mHost.mPages.set(position, page);
            return page;
        }

        @Override
        public int getItemCount() {
            return mHost.mPageArguments.size();
        }

        @Override
        public long getItemId(int position) {
            // Example: generation 3 and position 4 give 3004; ids stay distinct only while a list
            // has fewer than 1000 days.
            return (long) mHost.mGeneration * 1000 + position;
        }

        @Override
        public boolean containsItem(long itemId) {
            // Ids from an earlier list fail the generation check, so fragments kept under them are
            // not taken as current pages. Example: with generation 3 and 5 days, 3004 passes and
            // 2004 does not.
            return itemId / 1000 == mHost.mGeneration && itemId % 1000 < mHost.mPageArguments.size();
        }
    }
}
