/*
 * Screen that shows air-quality stations on a map. launch packs a station list and the city
 * latitude and longitude into an Intent, and initData reads them back under the same keys, sets up
 * the title bar and hosts an AqiMapFragment built from them. The refresh icon calls startRefresh,
 * which starts AqiRefreshHelper when the network is up and finishes it 3000 ms later. The location
 * icon stamps the start time, shows a dialog and starts LocationHelper, whose callbacks go to
 * AqiLocationListener. Page statistics start in onResume and end in onPause.
 */
package com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.jk.weather.modules.aqimap.mvp.presenter.AqiMapPresenter;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.DarkClassicsHeader;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.util.ArrayList;

import unnamed.ActivityLauncher;
import unnamed.AppDialog;
import unnamed.AqiLocationListener;
import unnamed.AqiMapContract;
import unnamed.AqiRefreshHelper;
import unnamed.AqiRefreshListener;
import unnamed.DaggerAqiMapComponent;
import unnamed.DialogUtils;
import unnamed.LocationHelper;
import unnamed.NetworkUtils;
import unnamed.PermissionRequester;
import unnamed.StatusBarUtils2;
import unnamed.ToastUtils;

public class AqiMapActivity extends BaseBusinessPresenterActivity<AqiMapPresenter> implements AqiMapContract.View, AqiRefreshListener {

    public static final String TAG = "AqiMapActivity";
    /**
     * These extra keys are written by launch and read by initData; renaming one side alone makes
     * the screen open without its data.
     */
    public static final String aqiPositionBeansKey = "aqiPositionBeans";
    public static final String aqiCityLatitudeKey = "aqiCityLatitude";
    public static final String aqiCityLongitudeKey = "aqiCityLongitude";

    @BindView(R.id.refresh_header)
    public DarkClassicsHeader refreshHeader; //刷新头部显示
    @BindView(R.id.fragment_refreshlayout)
    public SmartRefreshLayout fragmentRefreshlayout;
    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;
    @BindView(R.id.ll_aqi_map_weather_placeholder)
    public LinearLayout llAqiMapWeatherPlaceholder;
    @BindView(R.id.aqi_map_rootview)
    public LinearLayout rootView;

    /**
     * Filled from the launching Intent in initData and passed unchanged to the fragment; each may
     * be null if the extra was absent.
     */
    public ArrayList<AqiPositionBean> mAqiPositionBeans;
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public AqiMapFragment aqiMapFragment;
    public LocationHelper mLocationHelper;
    /**
     * Set when the location icon is clicked and read by delayTime to measure how long locating has
     * taken.
     */
    public long startLocationTime;
    public AppDialog locationDialog;

    /**
     * 根据定位开始到现在经过的时间计算延时
     */
    public final long delayTime() {
        // Returns a fixed 2000 ms when at most two seconds have passed since startLocationTime,
        // and 0 otherwise. For example, 500 ms elapsed gives 2000, while 3000 ms elapsed gives 0.
        long delayTime = System.currentTimeMillis() - startLocationTime;
        if (delayTime > 2000) {
            return 0;
        } else {
            return 2000;
        }
    }

    private void initListener() {
        commonTitleLayout.getRightFirstImageView().setOnClickListener(v -> startRefresh());

        // The location icon does nothing until the fragment exists; it stamps the start time
        // before showing the dialog and starting the request, so delayTime measures from the
        // click.
        commonTitleLayout.getRightSecondImageView().setOnClickListener(v -> {
            if (aqiMapFragment != null) {
                startLocationTime = System.currentTimeMillis();
                locationDialog = DialogUtils.showLocationDialog(AqiMapActivity.this, 1, null);
                mLocationHelper.startLocation();
            }
        });
        // The helper is created after the click handler is set, which works because the handler
        // reads mLocationHelper only when clicked.
        mLocationHelper = new LocationHelper();
        mLocationHelper.setLocationListener(new AqiLocationListener(this));
    }

    /**
     * activity 启动
     */
    public static void launch(@NonNull Context context, ArrayList<AqiPositionBean> aqiPositionBeanList, String aqiCityLatitude, String aqiCityLongitude) {
        if (context == null) {
            return;
        }
        Intent dailyHealthIntent = new Intent(context, AqiMapActivity.class);
        dailyHealthIntent.putExtra(aqiCityLatitudeKey, aqiCityLatitude);
        dailyHealthIntent.putExtra(aqiCityLongitudeKey, aqiCityLongitude);
        dailyHealthIntent.putExtra(aqiPositionBeansKey, aqiPositionBeanList);
        context.startActivity(dailyHealthIntent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAqiMapComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.zx_activity_aqi_map;
    }

    /**
     * 替换fragment
     */
    private void replaceFragment() {
        // The fragment is built from the values read in initData, so this must run after they are
        // assigned.
        aqiMapFragment = AqiMapFragment.newInstance(mAqiPositionBeans, aqiCityLatitude,
                aqiCityLongitude, false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_aqi_map_container, aqiMapFragment);
        // From Android N the commit is synchronous, so the fragment is attached before this method
        // returns; older versions queue it. Both forms allow committing after state was saved
        // instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        mAqiPositionBeans = intent.getParcelableArrayListExtra(aqiPositionBeansKey);
        aqiCityLatitude = intent.getStringExtra(aqiCityLatitudeKey);
        aqiCityLongitude = intent.getStringExtra(aqiCityLongitudeKey);
        // Pull-to-refresh starts disabled; this activity is the listener, so onRefresh can close
        // it and disable it again.
        fragmentRefreshlayout.setEnableRefresh(false);
        fragmentRefreshlayout.setOnRefreshListener(this);
        commonTitleLayout.setTitle("站点地图")
                .showBackButton()
                .setBackgroundColorRes(R.color.color_F6F6F6)
                .setRightFirstIcon(R.drawable.ic_common_refresh_vector)
                .setRightSecondIcon(R.drawable.ic_common_location)
                .setOnBackClickListener(() -> finish());
        // The fragment is added before the listeners because the location click handler checks
        // aqiMapFragment.
        replaceFragment();
        initListener();
        // Only coarse location is checked; without it the location icon is hidden, so locating
        // cannot be started from the title bar.
        boolean hasLocationPermission = new PermissionRequester(this).hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!hasLocationPermission) {
            //无位置权限时隐藏定位按钮
            commonTitleLayout.getRightSecondImageView().setVisibility(View.GONE);
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.start(this, intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //binding ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("airmap", "airquality_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        NPStatistic.onViewPageStart("airmap");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // After 200 ms the refresh animation is finished and pull-to-refresh is disabled again;
        // the null check covers views already cleared by unbind.
        MainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                if (fragmentRefreshlayout != null) {
                    fragmentRefreshlayout.finishRefresh(true);
                    fragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        }, 200);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils2.applyTranslucent(this, llAqiMapWeatherPlaceholder);
        StatusBarUtils2.applyTranslucentWithAlpha(this, 0, llAqiMapWeatherPlaceholder);
        StatusBarUtils2.setDarkText(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void startRefresh() {
        try {
            // Without network only a toast is shown. With network, finishRefresh is posted 3000 ms
            // after the refresh starts, whatever its outcome. Any exception is printed and not
            // rethrown.
            if (NetworkUtils.isNetworkAvailable(this)) {
                AqiRefreshHelper.refresh(this);
                MainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        AqiRefreshHelper.finishRefresh();
                    }
                }, 3000);
            } else {
                ToastUtils.showShort(getResources().getString(R.string.toast_string_tips_no_net));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
