/*
 * Shows an air-quality detail screen for one place. It gets real-time and daily weather either as
 * parcelables in the launching intent or by asking the presenter to fetch them by area code. From
 * that data it fills a title, an AQI dial, a proposal line, a sky-dependent background, a line
 * chart and six pollutant tiles. The presenter reports back through the contract methods, which
 * store results in fields that showAirQuality and setSixContent then read. The six AirIndex fields
 * are filled as the tiles are drawn and handed to a popup when a tile is tapped; onNewIntent
 * reruns the same intent handling.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.main.helper.LoadAdHelper;
import com.pelvivel.jk.weather.modules.airquality.di.component.DaggerAirQutalityActivityComponent;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter;
import com.pelvivel.jk.weather.modules.bean.AirIndex;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.widget.PopupWindowHelper;
import com.pelvivel.jk.weather.modules.widget.chart.DashAirScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DetailCircleScaleProgressView;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.FloatAnimManager;
import com.pelvivel.jk.weather.utils.SubscriptUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.dramenex.blurredview.BlurredView;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.utils.YLHMideaAdEvent;
import com.quatatec.statistics.util.DataCollectUtils;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.callback.AirScrollTouchListener;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.callback.BlurBitmapTask;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.callback.FloatAdLoadListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements the contract view so the presenter can push weather data and completion flags back
 * into this screen.
 */
public class AirQutalityActivity extends BaseSettingActivity<AirQutalityActivityPresenter> implements AirQutalityActivityContract.View {

    @BindView(R.id.cpdtailview)
    public DetailCircleScaleProgressView cpdtailview;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_pos)
    public TextView tvPos;

    @BindView(R.id.tv_value0)
    public TextView tvValue0;
    @BindView(R.id.tv_value1)
    public TextView tvValue1;
    @BindView(R.id.tv_value2)
    public TextView tvValue2;
    @BindView(R.id.tv_value3)
    public TextView tvValue3;
    @BindView(R.id.tv_value4)
    public TextView tvValue4;
    @BindView(R.id.tv_value5)
    public TextView tvValue5;

    @BindView(R.id.iv_value0)
    public View ivValue0;
    @BindView(R.id.iv_value1)
    public View ivValue1;
    @BindView(R.id.iv_value2)
    public View ivValue2;
    @BindView(R.id.iv_value3)
    public View ivValue3;
    @BindView(R.id.iv_value4)
    public View ivValue4;
    @BindView(R.id.iv_value5)
    public View ivValue5;

    @BindView(R.id.tv_name0)
    public TextView tvName0;
    @BindView(R.id.tv_name1)
    public TextView tvName1;
    @BindView(R.id.tv_name2)
    public TextView tvName2;
    @BindView(R.id.tv_name3)
    public TextView tvName3;
    @BindView(R.id.tv_name4)
    public TextView tvName4;
    @BindView(R.id.tv_name5)
    public TextView tvName5;

    @BindView(R.id.tv_ename0)
    public TextView tvEname0;
    @BindView(R.id.tv_ename1)
    public TextView tvEname1;
    @BindView(R.id.tv_ename2)
    public TextView tvEname2;
    @BindView(R.id.tv_ename3)
    public TextView tvEname3;
    @BindView(R.id.tv_ename4)
    public TextView tvEname4;
    @BindView(R.id.tv_ename5)
    public TextView tvEname5;
    @BindView(R.id.fl_air1)
    public FrameLayout flAir1;
    @BindView(R.id.fl_air2)
    public FrameLayout flAir2;
    @BindView(R.id.fl_air3)
    public FrameLayout flAir3;
    @BindView(R.id.fl_air4)
    public FrameLayout flAir4;
    @BindView(R.id.fl_air5)
    public FrameLayout flAir5;
    @BindView(R.id.fl_air6)
    public FrameLayout flAir6;
    @BindView(R.id.air_quality_rootview)
    public FrameLayout rootView;

    @BindView(R.id.iv_blur)
    public BlurredView ivBlur;

    @BindView(R.id.area_quality_scroll_view)
    public DashAirScrollView dashairscrollview;
    @BindView(R.id.ll_area_top)
    public LinearLayout llAreaTop;
    @BindView(R.id.ll_area_bottom)
    public LinearLayout llAreaBottom;
    @BindView(R.id.ll_out)
    public LinearLayout llOut;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;

    @BindView(R.id.weather_floating_llyt)
    public FrameLayout mFloatLlyt;

    /**
     * Holders for the six pollutants: setSixContent copies a title and value into each, and
     * showPopWindow picks one by tile number. Until weather with air_quality has been shown they
     * stay freshly constructed.
     */
    public AirIndex PM25 = new AirIndex();
    public AirIndex PM10 = new AirIndex();
    public AirIndex SO2 = new AirIndex();
    public AirIndex NO2 = new AirIndex();
    public AirIndex CO = new AirIndex();
    public AirIndex O3 = new AirIndex();
    public String areaCode;
    public RealTimeWeatherBean weatherBean;
    public List<DayWeatherBean> dayAllList;

    /**
     * Each is set by its completion callback and keeps only the latest flag passed in.
     */
    public boolean realTimeCompleteStatue = false, weather15DayCompleteStatue = false;
    // number of weather requests that have reported completion
    public int responseCount = 0;

    public LoadAdHelper loadAdHelper = new LoadAdHelper();
    public FloatAnimManager mFloatAnimManager;
    /**
     * Gates doFloatingAnim. It starts false and nothing in this class sets it, so no animation
     * runs unless other code turns it on.
     */
    public boolean isShowFloat = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_air_qutality;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy, so the bus does not keep a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initFloatingOperate() {
        // Requests the floating icon ad for this page's slot; FloatAdLoadListener gets the result
        // along with a reference to this activity.
        NiuAdEngine.getAdsManger().loadAd(this, "zhuge_airdetail_icon", new FloatAdLoadListener(this), "", "");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG, TAG + "->initData()");
        initIntentData();
        // Created after the intent is handled. doFloatingAnim dereferences it, so it must exist
        // before the floating icon is enabled.
        mFloatAnimManager = new FloatAnimManager(mFloatLlyt);
    }

    private void initIntentData() {

        LogUtils.d(TAG, TAG + "->initIntentData()");
        Intent intent = getIntent();
        // 0: weather data is passed in the intent, 1: load it by area code
        int from = intent.getIntExtra("from", 0);
        // Intent-data mode: the weather arrives ready-made, so the screen fills at once with no
        // requests.
        if (from == 0) {
            weatherBean = intent.getParcelableExtra("weatherBean");
            dayAllList = intent.getParcelableArrayListExtra("dayAllList");
            showAirQuality();
            // dayAllList may be missing from the intent. A null list throws on size(), and the
            // catch leaves only the chart unfilled, since showAirQuality has already run.
            try {
                int day = dayAllList.size();
                List<DayWeatherBean> showBeans = new ArrayList<>();
                // Caps the chart at six days. With 15 entries subList(0, 6) keeps indices 0–5;
                // with 4 entries the whole list is passed.
                if (day > 6) {
                    showBeans = dayAllList.subList(0, 6);
                } else {
                    showBeans = dayAllList;
                }
                mPresenter.reFreshLineChart(llAreaTop, llAreaBottom, showBeans, weatherBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (from == 1) {
            String type = intent.getStringExtra("type");
            areaCode = intent.getStringExtra("areaCode");
            // Without an area code no request is made, and the screen keeps whatever was shown
            // before.
            if (!TextUtils.isEmpty(areaCode)) {

                // Restarts the count for this pair of requests; each completion setter adds one.
                responseCount = 0;
                // Results come back through initRealTimeWeather and initWeather15DayList.
                mPresenter.getRealTimeWeather(areaCode);
                mPresenter.getDay15WeatherList(areaCode);
            }
        }
        // Set on every pass. When onNewIntent reruns this method, the new listener replaces the
        // earlier one.
        dashairscrollview.setOnTouchListener(new AirScrollTouchListener(this));
        requestLoadAd();
    }

    private void requestLoadAd() {

    }

    @Override
    public void initRealTimeWeather(RealTimeWeatherBean weatherBean) {

        // Must be stored before the call, because showAirQuality reads the field, not this
        // argument.
        this.weatherBean = weatherBean;
        showAirQuality();
    }

    @Override
    public void initWeather15DayList(ArrayList<DayWeatherBean> weather15DayBeans) {

        // the chart shows at most six days
        if (weather15DayBeans.size() > 6) {

            // subList returns a view over the presenter's list, so dayAllList shares storage with
            // it.
            this.dayAllList = weather15DayBeans.subList(0, 6);
        } else {
            this.dayAllList = weather15DayBeans;
        }
        // Uses whichever weatherBean is stored now, which may still be null or left over if the
        // real-time result has not arrived yet.
        mPresenter.reFreshLineChart(llAreaTop, llAreaBottom, this.dayAllList, weatherBean);
    }

    @Override
    public void set15DayWeatherCompleteStatue(boolean isComplete) {
        // Counts every completion report whether it succeeded or not; isComplete only updates the
        // flag.
        responseCount++;
        weather15DayCompleteStatue = isComplete;
    }

    @Override
    public void setRealTimeCompleteStatue(boolean isComplete) {
        responseCount++;
        realTimeCompleteStatue = isComplete;
    }

    private void needCheckRefreshResult() {

        LogUtils.d(TAG, "needCheckRefreshResult()->responseCount:" + responseCount);
    }

    /**
     * Shows or hides the floating icon, if it is enabled.
     */
    public final void doFloatingAnim(boolean isShow) {
        if (!isShowFloat) {
            return;
        }
        if (isShow) {
            mFloatAnimManager.showAnim();
        } else {
            mFloatAnimManager.hideAnim();
        }
    }

    /**
     * Fills the tiles in a fixed order: 0 PM2.5, 1 PM10, 2 SO2, 3 NO2, 4 CO, 5 O3. This order
     * matches tile numbers 1–6 in showPopWindow. It does nothing when weatherBean or its
     * air_quality is null.
     */
    private void setSixContent() {
        if (weatherBean != null) {
            if (weatherBean.getAir_quality() != null) {
                tvEname0.setText("PM2.5");
                tvName0.setText("\u7ec6\u9897\u7c92\u7269");
                FontHelper.setTypeface(tvValue0, FontHelper.WeatherFont.Medium);
                FontHelper.setTypeface(tvValue1, FontHelper.WeatherFont.Medium);
                FontHelper.setTypeface(tvValue2, FontHelper.WeatherFont.Medium);
                FontHelper.setTypeface(tvValue3, FontHelper.WeatherFont.Medium);
                FontHelper.setTypeface(tvValue4, FontHelper.WeatherFont.Medium);
                FontHelper.setTypeface(tvValue5, FontHelper.WeatherFont.Medium);


                // The display is rounded, so 35.6 shows as 36, while the AirIndex keeps the
                // unrounded value. The indicator colour comes from a per-pollutant lookup on the
                // raw value.
                tvValue0.setText(Math.round(weatherBean.getAir_quality().getPm25()) + "");
                ivValue0.setBackgroundResource(WeatherUtils.getColorPM25(weatherBean.getAir_quality().getPm25()));
                PM25.setTitle("PM2.5");
                PM25.setValue(weatherBean.getAir_quality().getPm25());

                tvEname1.setText("PM10");
                tvName1.setText("\u7c97\u9897\u7c92\u7269");
                tvValue1.setText(Math.round(weatherBean.getAir_quality().getPm10()) + "");
                PM10.setTitle("PM10");
                ivValue1.setBackgroundResource(WeatherUtils.getColorPM10(weatherBean.getAir_quality().getPm10()));
                PM10.setValue(weatherBean.getAir_quality().getPm10());
                SubscriptUtils.setSubScript(tvEname2, "SO2");
                tvName2.setText("\u4e8c\u6c27\u5316\u786b");
                tvValue2.setText(Math.round(weatherBean.getAir_quality().getSo2()) + "");
                ivValue2.setBackgroundResource(WeatherUtils.getColorSO2(weatherBean.getAir_quality().getSo2()));
                SO2.setTitle("SO2");
                SO2.setValue(weatherBean.getAir_quality().getSo2());

                SubscriptUtils.setSubScript(tvEname3, "NO2");
                tvName3.setText("\u4e8c\u6c27\u5316\u6c2e");
                ivValue3.setBackgroundResource(WeatherUtils.getColorNO2(weatherBean.getAir_quality().getNo2()));
                tvValue3.setText(Math.round(weatherBean.getAir_quality().getNo2()) + "");
                NO2.setTitle("NO2");
                NO2.setValue(weatherBean.getAir_quality().getNo2());

                tvEname4.setText("CO");
                tvName4.setText("\u4e00\u6c27\u5316\u78b3");
                // CO is the one value shown unrounded, so its decimal part appears as returned.
                tvValue4.setText(weatherBean.getAir_quality().getCo() + "");
                ivValue4.setBackgroundResource(WeatherUtils.getColorCO(weatherBean.getAir_quality().getCo()));
                CO.setTitle("CO");
                CO.setValue(weatherBean.getAir_quality().getCo());

                SubscriptUtils.setSubScript(tvEname5, "O3");
                tvName5.setText("\u81ed\u6c27");
                tvValue5.setText(Math.round(weatherBean.getAir_quality().getO3()) + "");
                ivValue5.setBackgroundResource(WeatherUtils.getColorO3(weatherBean.getAir_quality().getO3()));
                O3.setTitle("O3");
                O3.setValue(weatherBean.getAir_quality().getO3());

            }
        }
    }

    /**
     * Fills in the title, AQI dial, proposal, background and pollutant values.
     */
    private void showAirQuality() {
        // Everything is skipped while weatherBean is null, for example in area-code mode before
        // the real-time result arrives.
        if (weatherBean != null) {
            String cityName = weatherBean.getCityName();
            if (TextUtils.isEmpty(cityName)) {
                // areaCode is set only by the area-code branch of initIntentData. This fallback to
                // the stored city's district can succeed only after that branch has run.
                if (!TextUtils.isEmpty(areaCode)) {
                    WeatherCity city = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(areaCode);
                    if (city != null) {
                        cityName = city.getDistrict();
                    }
                }
            }
            // With no city name the title is just the suffix text; otherwise the name is prefixed
            // to it.
            String title = TextUtils.isEmpty(cityName) ? "\u7a7a\u6c14\u8d28\u91cf" : cityName + "\u7a7a\u6c14\u8d28\u91cf";
            tvTitle.setText(title);

            if (weatherBean.getAir_quality() != null) {
                // A missing AQI object leaves the dial unchanged, but the proposal text is still
                // set.
                if (weatherBean.getAir_quality().getAqi() != null)
                    cpdtailview.setValue((float) weatherBean.getAir_quality().getAqi().getChn());
                tvPos.setText(weatherBean.getAir_quality().getProposal());
            }

            // The background resource depends on both the sky condition and whether it is night.
            int secondBgBySkycon = WeatherUtils.getSecondBgBySkycon(this.weatherBean.getSkycon(), this.weatherBean.isNight);
            rootView.setBackgroundResource(secondBgBySkycon);
            setSixContent();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before initIntentData, which reads getIntent(); without it the old extras
        // would be processed again.
        setIntent(intent);
        LogUtils.d(TAG, TAG + "->onNewIntent()");
        initIntentData();
    }

    private void setBitmap(int resId) {
        // The blur work is queued on ivBlur's message queue instead of running immediately.
        Drawable drawable = getBaseContext().getResources().getDrawable(resId);
        if (drawable != null) {
            ivBlur.post(new BlurBitmapTask(this, drawable));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects the
        // presenter.
        DaggerAirQutalityActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same event id and label as onResume, so page start and end records match.
        DataCollectUtils.collectPageEnd("aqi_detail_page_show", "\u7a7a\u6c14\u8be6\u60c5\u9875\u5c55\u793a");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a media-ad event carrying true on every resume, for subscribers elsewhere on the
        // bus.
        EventBus.getDefault().post(new YLHMideaAdEvent(true));
        DataCollectUtils.collectPageStart("aqi_detail_page_show", "\u7a7a\u6c14\u8be6\u60c5\u9875\u5c55\u793a");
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
    public Activity getActivity() {
        return this;
    }


    /**
     * Each tile maps to a fixed number from 1 to 6, which showPopWindow uses to choose the
     * pollutant.
     */
    @OnClick({R.id.fl_air1, R.id.fl_air2, R.id.fl_air3, R.id.fl_air4, R.id.fl_air5, R.id.fl_air6})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.fl_air1:
                showPopWindow(flAir1, 1);
                break;
            case R.id.fl_air2:
                showPopWindow(flAir2, 2);
                break;
            case R.id.fl_air3:
                showPopWindow(flAir3, 3);
                break;
            case R.id.fl_air4:
                showPopWindow(flAir4, 4);
                break;
            case R.id.fl_air5:
                showPopWindow(flAir5, 5);
                break;
            case R.id.fl_air6:
                showPopWindow(flAir6, 6);
                break;
        }
    }

    private void showPopWindow(View root, int type) {

        // Defaults to PM2.5, so a number outside 1–6 would show the PM2.5 popup without logging a
        // click.
        AirIndex airIndex = PM25;
        switch (type) {
            case 1:
                DataCollectUtils.collectClick("aqi_detail_pm2.5_click", "PM2.5");
                break;
            case 2:
                airIndex = PM10;
                DataCollectUtils.collectClick("aqi_detail_pm10_click", "PM10");
                break;
            case 3:
                airIndex = SO2;
                DataCollectUtils.collectClick("aqi_detail_so2_click", "SO2");
                break;
            case 4:
                airIndex = NO2;
                DataCollectUtils.collectClick("aqi_detail_no2_click", "NO2");
                break;
            case 5:
                airIndex = CO;
                DataCollectUtils.collectClick("aqi_detail_co_click", "CO");
                break;
            case 6:
                airIndex = O3;
                DataCollectUtils.collectClick("aqi_detail_o3_click", "O3");
                break;
        }
        // The popup gets both the number and the AirIndex, which holds whatever setSixContent last
        // stored; a tap before any data shows an empty holder.
        PopupWindowHelper window = new PopupWindowHelper(this, type, airIndex);
        window.showAsPopUp(root);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setStatusBar() {
        // findViewById here does not depend on ButterKnife binding having already run.
        llOut = findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this, llOut);
        StatusBarUtil.setTranslucentForImageView(this, 0, llOut);
    }
}
