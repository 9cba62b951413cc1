/*
 * Shows one day of a multi-day weather detail from the arguments bundle. The bean, position and
 * date are read there. initData reads that bundle after initView has inflated the layout. It binds
 * a ViewHolder to the root view and calls show, which fills the weather, temperature, air-quality,
 * sunrise and almanac views and the hourly strip. The almanac's yi and ji lines are filled later,
 * through a loader callback. Clicks on the almanac and air-quality areas use the same stored bean
 * and date.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.adapter.WeatherDetailRecleAdapter;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;
import com.pelvivel.jk.weather.modules.widget.WeatherDetailLayout;
import com.pelvivel.multiscroll.JudgeNestedScrollView;
import com.quatatec.libary.smarttablayout.SmartTabLayout;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.YJBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AgreementNavigator;
import unnamed.AirQualityColors;
import unnamed.CalendarHelper2;
import unnamed.FragmentComponentBuilder;
import unnamed.LunarUtils;

/**
 * The older day page of the 15-day detail (WeatherDetailActivity's pages): one day's weather,
 * temperatures, air quality, sunrise and sunset, its hours and its almanac, from the
 * WeatherDetailBean the activity hands in ("weathDetailBean", "position", "date").
 */
public class WeatherdetailsFragment extends BaseFragment<WeatherdetailsPresenter> implements WeatherdetailsContract.View {
    public SmartTabLayout smartTabLayout;
    public ViewPager newsViewPager;
    public JudgeNestedScrollView scrollView;
    public FrameLayout realTimeWeatherSDKAdItemView;
    public FrameLayout layoutBelowCalendarAd;
    public WeatherDetailLayout mLayDetail;
    public FrameLayout mFloatLlyt;

    public WeatherDetailBean mDetailBean;
    public int position;
    public Date date;
    public ViewHolder mViewHolder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills this fragment's injected fields from the app-wide component, with this fragment
        // passed in as the contract's view.
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_weatherdetails, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the bean and date stay null and position stays 0, so show is never
        // called and the layout's defaults remain.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDetailBean = arguments.getParcelable("weathDetailBean");
            position = arguments.getInt("position");
            date = (Date) arguments.getSerializable("date");
        }
        // Needs the root view that initView returned; ButterKnife binds the holder's fields
        // against it.
        mViewHolder = new ViewHolder(getView());
        // The news tabs of this older page are shown by the 15-day tab's pages instead.
        smartTabLayout.setVisibility(View.GONE);
        newsViewPager.setVisibility(View.GONE);
        // Both the bean and its day entry must be present, because show reads the day entry
        // without a null check.
        if (mDetailBean != null && mDetailBean.getBean() != null) {
            mViewHolder.show(mDetailBean);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * The day's views: weather, temperature, the figures below it (S the value, Q its label), the
     * almanac, sunrise and sunset, and the hours.
     */
    public class ViewHolder {
        public ImageView ivWeather;
        public TextView tvWeatherStatus;
        public TextView tvWendu;
        public TextView tvS1;
        public TextView tvS2;
        public TextView tvQ1;
        public TextView tvQ2;
        public TextView tvS3;
        public TextView tvS4;
        public TextView tvQ3;
        public TextView tvQ4;
        public TextView tvNongliDate;
        public TextView tvNongliYear;
        public TextView tvNongliMonthDay;
        public TextView tvNongliYi;
        public TextView tvNongliJi;
        public SunRiseSetView sunriseSetView;
        public RelativeLayout rl_ssv_view_layout;
        public ProgressBar weather_detail_tmp_progressbar;
        public JudgeNestedScrollView weath_detail_netedscrollview;
        public View viewAirQualityLeft;
        public LinearLayout llAirQuality;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void show(WeatherDetailBean detailBean) {
            DayWeatherBean bean = detailBean.getBean();
            RealTimeWeatherBean currentDay = detailBean.getCurrentDay();
            // A resource id of 0 means no icon, so the layout's image is kept rather than cleared.
            if (bean.getWeatherImg() != 0) {
                ivWeather.setImageResource(bean.getWeatherImg());
            }
            tvWeatherStatus.setText(AirQualityColors.getWeatherDesc(bean.getSkycon()));
            // Each bound is rounded on its own, so a minimum of 12.4 and a maximum of 20.6 give
            // "12~21°".
            tvWendu.setText(Math.round(bean.getTemperatureMin()) + "~" + Math.round(bean.getTemperatureMax()) + "°");
            tvS1.setText(bean.getDateInfo());
            tvQ1.setText(bean.getDate());
            // The current-day entry is optional; without it the now-temperature and the humidity
            // both show "--".
            tvS2.setText(currentDay == null ? "--" : Math.round(currentDay.getTemperature()) + "°");
            tvQ2.setText(R.string.detail_now_temperature);
            tvS3.setText(AirQualityColors.formatValue(bean.getAqi()));
            tvQ3.setText(AirQualityColors.getAqiLevel(bean.getAqi()));
            tvS4.setText(currentDay == null || currentDay.getHumidityDesc() == null ? "--" : currentDay.getHumidityDesc());
            tvQ4.setText(R.string.air_humidity);
            weather_detail_tmp_progressbar.setMax(100);
            // The AQI is scaled by 5 and capped, so 250 gives a progress of 50 and anything from
            // 500 up fills the bar at 100.
            weather_detail_tmp_progressbar.setProgress((int) Math.min(100, bean.getAqi() / 5));
            // Every link of the astro chain must be non-null; otherwise the whole sunrise and
            // sunset block is hidden rather than drawn empty.
            if (currentDay != null && currentDay.getAstro() != null && currentDay.getAstro().sunrise != null
                    && currentDay.getAstro().sunset != null) {
                sunriseSetView.setSunRiseSet(currentDay.getAstro().sunrise.time, currentDay.getAstro().sunset.time);
            } else {
                rl_ssv_view_layout.setVisibility(View.GONE);
            }
            // Prefers the day entry's own local date and falls back to the date argument; with
            // neither, the almanac lines are left untouched.
            Date day = bean.getLocalDate() != null ? bean.getLocalDate() : date;
            if (day != null) {
                tvNongliDate.setText(LunarUtils.getLunar(day));
                tvNongliYear.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(day));
                // Uses the device's default locale, so the weekday name follows the system
                // language.
                tvNongliMonthDay.setText(new SimpleDateFormat("MM.dd EEEE", Locale.getDefault()).format(day));
                // The yi and ji lines are filled only when the loader calls back; on failure they
                // keep whatever they showed before.
                CalendarHelper2.loadYiJi(day, new DataCallback<YJBean>() {
                    @Override
                    public void onSuccess(YJBean yjBean) {
                        // Skips a null result and checks the bound view before writing to it.
                        if (yjBean != null && tvNongliYi != null) {
                            tvNongliYi.setText(yjBean.getYi());
                            tvNongliJi.setText(yjBean.getJi());
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                    }
                });
            }
            // The hour strip gets a layout manager and adapter only for a non-empty list;
            // otherwise the RecyclerView stays without an adapter.
            if (detailBean.getList() != null && !detailBean.getList().isEmpty()) {
                RecyclerView hours = getView().findViewById(R.id.weather_detail_hours);
                hours.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Hands the adapter its own copy, so later changes to the bean's list do not reach
                // the adapter's list.
                hours.setAdapter(new WeatherDetailRecleAdapter(new ArrayList<>(detailBean.getList())));
            }
        }

        /** The almanac opens the calendar at the day; air quality opens the air-quality tab. */
        public void onViewClicked(View view) {
            int id = view.getId();
            // Opens the calendar at the date argument, not at the day entry's local date that the
            // almanac text may have come from.
            if (id == R.id.ll_calendar && date != null) {
                CalendarHelper2.openCalendar(getActivity(), date);
            } else if (id == R.id.ll_air_quality && mDetailBean != null && mDetailBean.getCurrentDay() != null) {
                // Needs the current-day entry because its area code picks the place; "0" is passed
                // through unchanged.
                AgreementNavigator.launch(getContext(), "0", mDetailBean.getCurrentDay().getAreaCode());
            }
        }
    }
}
