/*
 * Shows minute-level rain for one place: a precipitation curve with a text summary, and a map that
 * plays a list of image frames as ground overlays under a seek bar. The intent supplies either a
 * city, which uses the cached coordinates, or a rain alert entity, and the injected presenter is
 * asked for both the curve and the image list; results come back through setMinWaterData and
 * setMinutelyShowerImagesData. Playback relies on a CountDownTimer that showImage restarts and on
 * a background HandlerThread fed by sendUpdate; frames reach the map through optionData, which
 * draws only while the activity is resumed. Lifecycle calls are forwarded to the MapView, and
 * onDestroy tears down the thread, timer, location client and map.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.agile.frame.utils.LogUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.AlertRainEntity;
import com.pelvivel.jk.weather.modules.waterDetail.di.component.DaggerWaterDetailComponent;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.BitmapUtils;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.helper.thread.util.ThreadHelper;
import com.quatatec.statistics.util.DataCollectUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Reachable through the router path and through lanuch; as LocationSource the map asks it to start
 * location, and as AMapLocationListener it receives the fixes.
 */
@Route(path = "/app/WaterDetailActivity")
public class WaterDetailActivity extends BaseWaterActivity<WaterDetailPresenter>
        implements WaterDetailContract.View,
        LocationSource, AMapLocationListener{
    public static String AlertRainEntityKey = "AlertRainEntityKey";//缓存key
    /**
     * 地图渲染操作
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Same translucent blue as the stroke (alpha 180 of 255); setupLocationStyle uses the pair for
     * the accuracy circle's border and fill.
     */
    public static final int FILL_COLOR = Color.argb(180, 3, 145, 255);
    @BindView(R.id.mwl_view)
    public MinWaterLayout layout;
    @BindView(R.id.tv_air_text)
    public TextView tvAirText;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.tv_update)
    public TextView update;
    @BindView(R.id.iv_location)
    public ImageView location;
    @BindView(R.id.iv_alert_warn_detail_back)
    public ImageView ivAlertWarnDetailBack;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.iv_seekbar_status)
    public ImageView ivSeekbarStatus;
    @BindView(R.id.tv_data_1)
    public TextView tvData1;
    @BindView(R.id.tv_data_2)
    public TextView tvData2;
    @BindView(R.id.tv_data_3)
    public TextView tvData3;
    @BindView(R.id.tv_data_4)
    public TextView tvData4;
    @BindView(R.id.tv_data_5)
    public TextView tvData5;
    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;

    /**
     * Extra key for the WeatherCity written by lanuch and read in initData; the key below carries
     * an AlertRainEntity instead, and initData prefers the city when both are present.
     */
    public static final String currentItemKey = "currentItem";
    public static final String warnWeatherPushEntitiesKey = "warnWeatherPushEntities";
    /**
     * Request code passed with the permission prompt in onCreate; onRequestPermissionsResult only
     * delegates to super.
     */
    public final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;
    /**
     * 地图开始///
     */
    public AMap aMap = null;
    /**
     * 定位需要的声明
     */
    public AMapLocationClient mLocationClient = null;            //定位发起端
    public AMapLocationClientOption mLocationOption = null;        //定位参数
    /**
     * Stays null until the map calls activate; onLocationChanged ignores every fix while it is
     * null.
     */
    public OnLocationChangedListener mListener = null;             //定位监听器
    public MarkerOptions markerOption;

    /**
     * Current frame position; the play button sets it back to 0 when playback was not paused by
     * the user.
     */
    public int index = 0;
    /**
     * True between onResume and onPause; optionData returns without drawing while it is false.
     */
    public boolean isResume = false;
    /**
     * Tick length in ms, set in onCreate as totalTime / 25, so 3000 / 25 = 120 ms; initTimer uses
     * it as the timer interval.
     */
    public long intervalTime;
    public long totalTime = 3000;
    /**
     * isPlay decides whether optionData moves the seek bar and whether the button pauses or plays;
     * isPause records a user pause, so play continues from index instead of restarting at 0.
     */
    public boolean isPlay = true;    //影像滑动
    public boolean isPause = false;        //影像暂停

    public CountDownTimer countDownTimer; //影像轮播

    /**
     * Latest image list from the presenter; null until setMinutelyShowerImagesData runs, which
     * showImage and drawGroundOverlay both check.
     */
    public MinutelyShowerImages entity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_water_detail;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_076EFA), 0);
    }

    /**
     * A null context is ignored despite the annotation; the city goes in under currentItemKey, so
     * initData takes the city branch.
     */
    public static void lanuch(@NonNull Context context,
                              @NonNull WeatherCity city) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WaterDetailActivity.class);
        intent.putExtra(currentItemKey, city);
        context.startActivity(intent);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WeatherCity city = getIntent().getParcelableExtra(currentItemKey);
        AlertRainEntity alertRainEntity = getIntent().getParcelableExtra(warnWeatherPushEntitiesKey);

        // City entry: both requests use the coordinates cached by Hour72CacheUtils, and the title
        // shows the city's district.
        if (city != null) {//首页入口，缓存 经纬度
            mPresenter.requestWaterForM(Hour72CacheUtils.getLon(), Hour72CacheUtils.getLat());
            tvTitle.setText(city.getDistrict());
            mPresenter.requestMinutelyShowerImages(Hour72CacheUtils.getLon(), Hour72CacheUtils.getLat());
        } else if (alertRainEntity != null) {
            mPresenter.requestWaterForM(alertRainEntity.longitude, alertRainEntity.latitude);
            tvTitle.setText(alertRainEntity.position);
            mPresenter.requestMinutelyShowerImages(Hour72CacheUtils.getLon(), Hour72CacheUtils.getLat());
        }
        // Runs even when neither extra is present, in which case no data is requested and only the
        // map is set up.
        initMap();
    }


    /**
     * 初始化地图
     */
    private void initMap() {
        // 初始化地图
        if (aMap == null) {
            // The null check makes this run once per activity; centring needs both cached strings
            // non-empty because Double.parseDouble throws on an empty string.
            aMap = mapView.getMap();
            initMapConfig();
            String lat = Hour72CacheUtils.getLat();
            String lon = Hour72CacheUtils.getLon();
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                        new LatLng(Double.parseDouble(lat), Double.parseDouble(lon))));
                // Zoom is applied again after the centre change, so the view ends at level 4.9,
                // the same level initMapConfig and onLocationChanged use.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(4.9f));
            }
        }
    }

    /**
     * 定制地图配置
     */
    private void initMapConfig() {
        // Registering this as the LocationSource before enabling the location layer lets the map
        // call activate, which builds the location client in init.
        aMap.setLocationSource(this);//设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4.9f));
        setupLocationStyle();
    }

    /**
     * 定位的样式和类型
     */
    private void setupLocationStyle(){
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromView(getLayoutInflater().inflate(R.layout.location_circle_layout,null)));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 在缓存的经纬度处绘制标记
     */
    public final void drawMarker() {
        // Requires both cached coordinates to be parseable numbers, since parseDouble is called on
        // them directly; the marker uses the icon_location bitmap and can be dragged.
        markerOption = new MarkerOptions();
        markerOption.position(new LatLng(Double.parseDouble(Hour72CacheUtils.getLat()), Double.parseDouble(Hour72CacheUtils.getLon())));
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location)));
        aMap.addMarker(markerOption);
    }

    /**
     * 初始化定位，只在第一次进入窗口时加载一次，后续定位事件由定位蓝点进行触发。
     *
     */
    private void init() {
        //初始化定位
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            // High-accuracy mode with setOnceLocationLatest(true) asks for the most recent single
            // fix; the surrounding null check means these options are set only once.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter that initData and the other callbacks use.
        DaggerWaterDetailComponent //如找不到该类,请编译一下项目
                .builder()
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
    public void killMyself() {
        finish();
    }

    private void initDate() {
        // Labels the five ticks under the curve with wall-clock times 30 minutes apart, formatted
        // as 24-hour HH:mm.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Long time = System.currentTimeMillis();
        // Offsets are 30, 60, 90, 120 and 150 minutes; at 14:10 the labels read 14:40, 15:10,
        // 15:40, 16:10, 16:40, and the largest int product, 150*60*1000 = 9,000,000, fits easily
        // before it is added to the long time.
        String dateString = sdf.format(new Date(time+30*60*1000));
        tvData1.setText(dateString);
        String dateString1 = sdf.format(new Date(time+60*60*1000));
        tvData2.setText(dateString1);
        String dateString2 = sdf.format(new Date(time+90*60*1000));
        tvData3.setText(dateString2);
        String dateString3 = sdf.format(new Date(time+120*60*1000));
        tvData4.setText(dateString3);
        String dateString4 = sdf.format(new Date(time+150*60*1000));
        tvData5.setText(dateString4);
    }

    private void initListener(){
        // Seek bar changes go to SeekBarListener and taps on the location icon to
        // LocationClickListener, both built with this activity.
        seekBar.setOnSeekBarChangeListener(mSeekBarListener); //影像滑动
        //定位
        location.setOnClickListener(new LocationClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its own onCreate with the saved state before use; the other lifecycle
        // overrides forward onResume, onPause, onSaveInstanceState and onDestroy the same way.
        mapView.onCreate(savedInstanceState);
        //获取权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE}, WRITE_COARSE_LOCATION_REQUEST_CODE);
        }
        initDate();
        initListener();
        // Must be set here, before onResume's initTimer reads intervalTime to build the timer.
        intervalTime = totalTime / 25;
        mHandlerThread = ThreadHelper.newHandlerThread("water_detail_activity",
                "\u200bcom.geek.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity");
        mHandlerThread.start();
        // ChildHandler is bound to the started thread's looper, so messages from sendUpdate are
        // handled off the main thread.
        mChildHandler = new ChildHandler(this, mHandlerThread.getLooper());
    }

    /**
     * 滑动条监听
     */
    public SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBarListener(this);

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy, and the playback pieces after it.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        // quitSafely, available from API 18, lets messages already due finish before the looper
        // stops; older versions fall back to quit, which drops them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        } else {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        if (mChildHandler != null) {
            // Clearing all callbacks and messages keeps queued frame updates from running once the
            // activity is gone.
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The location client is stopped before onDestroy releases it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        markerOption = null;
        mListener = null;
        mLocationOption = null;
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
    }


    /**
     * 定位回调函数
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes arrive only after activate has set mListener; a null location is dropped.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                // Error code 0 means success: the client is stopped after this fix and the camera
                // recentres on it at zoom 4.9.
                mLocationClient.stopLocation();
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                        new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(4.9f));
            } else {
                // On failure the code and info are logged and also sent as a custom analytics
                // event.
                String AMapLocationError = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                DataCollectUtils.collectCustomEvent("分钟级高德定位失败", amapLocation.getErrorCode() + "", amapLocation.getErrorInfo());
                Log.e("AmapErr", AMapLocationError);
            }
        }
    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {//继承LocationSource必须要复写的两个方法
        // Keeps the map's listener so onLocationChanged starts acting, and lazily builds the
        // location client.
        mListener = onLocationChangedListener;
        init();
    }

    @Override
    public void deactivate() {//继承LocationSource必须要复写的两个方法
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-view event opened in onResume.
        DataCollectUtils.collectViewPageEndEvent("分钟级降雨展现");
        mapView.onPause();
        // Clearing isResume stops optionData from drawing; the timer is cancelled but kept, so
        // onResume restarts it through showImage instead of building a new one.
        isResume = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Map state is saved before super so it lands in the same bundle.
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        DataCollectUtils.collectViewPageStartEvent("分钟级降雨展现");
        mapView.onResume();
        isResume = true;
        // The timer is built once; later resumes reuse it.
        if (countDownTimer == null){
            initTimer();
        }
        showImage();
    }
    public void initTimer(){
        // Built with intervalTime (120 ms) as the tick and 1,000,000,000 ms as the total duration.
        countDownTimer = new CountDownTimerHelper(WaterDetailActivity.this, 1000000000, intervalTime);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setMinutelyShowerImagesData(MinutelyShowerImages minutelyShowerImages) {
        // Stores the list before showImage, because showImage only starts playback when entity
        // holds images.
        this.entity = minutelyShowerImages;
        showImage();
    }

    /**
     * 显示影像数据
     */
    private void showImage() {

        // Nothing happens until the image list exists; then the play bar is shown.
        if (entity != null && entity.images != null) {
            rlPlay.setVisibility(View.VISIBLE);

            if (countDownTimer != null){
                // cancel before start restarts the countdown from its full length, so repeated
                // calls from onResume, new data and the play button never run two countdowns; if
                // the timer is still null (data before the first onResume), only the bar is shown
                // and onResume starts it later.
                countDownTimer.cancel();
                countDownTimer.start();
            }
            LogUtils.w("lpb","-->" +"showImage()");
        }
    }

    public HandlerThread mHandlerThread = null;
    public Handler mChildHandler = null;

    public final void sendUpdate(int position) {
        // The position is boxed into msg.obj for the background handler; the message is dropped
        // once onDestroy has nulled mChildHandler.
        Message msg = new Message();
        msg.what = MSG_UPDATE;
        msg.obj = position;
        if (mChildHandler != null) {
            mChildHandler.sendMessage(msg);
        }
    }
    public static final int MSG_UPDATE = 456; //更新seekbar 和 imageview

    public final void optionData(final int position) {

       // Nothing is drawn while paused or stopped.
       if (!isResume){
           return;
       }
        drawGroundOverlay(position);  //绘制当前帧的像素效果
        if (isPlay) { //移动seekbar 有播放状态控制
            if (seekBar != null) {
                // Progress is (position + 1) * 120 * 100 / 3000, i.e. (position + 1) * 4: position
                // 0 gives 4, position 24 gives 100.
                seekBar.setProgress((int) ((position + 1) * intervalTime * 100 / totalTime));
                if (position == 25) {
                    isPlay = true;
                    isPause = false;
                }
            }
        }
    }

    /**
     * 绘制当前帧的数据
     * @param position
     */
    private void drawGroundOverlay(int position) {
        // Each guard returns silently: no data, no list, an index past the list's end, or a null
        // entry skip the frame.
        if (this.entity == null)
            return;
        List<MinutelyShowerImages.ImagesBean> images = entity.images;
        if (images == null)
            return;
        if (position >= images.size()) {
            return;
        }
        MinutelyShowerImages.ImagesBean imagesBean = entity.images.get(position);
        if (imagesBean == null) {
            return;
        }
        LogUtils.w("dkk", "url: " + imagesBean.url);
        // Only bitmaps already in the cache for this url are drawn; a frame whose image is not
        // cached is skipped without any download here.
        Bitmap cacheBitmap = BitmapUtils.getCacheBitmap(WaterDetailActivity.this, imagesBean.url);
        if (cacheBitmap == null) {
            return;
        }
        // The two corners from the image entry define the rectangle the bitmap is stretched over.
        LatLngBounds rectangle = new LatLngBounds.Builder()
                .include(new LatLng(imagesBean.lat1, imagesBean.lng1))
                .include(new LatLng(imagesBean.lat2, imagesBean.lng2))
                .build();
        GroundOverlayOptions groundOverlay = new GroundOverlayOptions();
        groundOverlay.image(BitmapDescriptorFactory.fromBitmap(cacheBitmap))
                .transparency(0)
                .positionFromBounds(rectangle);
        // The options are handed to MainApp.post wrapped in GroundOverlayRunnable instead of being
        // added to aMap here.
        MainApp.post(new GroundOverlayRunnable(this, groundOverlay));
    }

    @OnClick({R.id.iv_alert_warn_detail_back, R.id.iv_seekbar_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_alert_warn_detail_back:
                finish();
                break;
            case R.id.iv_seekbar_status:  //图片播放停止按钮
                // Pausing works only once the timer exists: it marks isPause, shows the start icon
                // and cancels the countdown.
                if (isPlay) {
                    if (countDownTimer != null) {
                        isPause = true;
                        Glide.with(this).load(R.drawable.seekbar_start).into(ivSeekbarStatus);
                        isPlay = false;
                        countDownTimer.cancel();
                    }
                } else {
                    Glide.with(this).load(R.drawable.seekbar_pause).into(ivSeekbarStatus);
                    isPlay = true;
                    // A play after a user pause continues from index; otherwise the frames start
                    // again at 0, and showImage restarts the countdown.
                    if (!isPause) {
                        index = 0;
                    }
                    showImage();
                }
                break;
        }
    }

    @Override
    public void setMinWaterData(WaterEntity waterEntity) {
        // Without a 2-hour precipitation array nothing is updated, not even the description text.
        if (waterEntity.getPrecipitation_2h() != null) {
            double[] p = waterEntity.getPrecipitation_2h();
            int[] padata = new int[p.length];
            //全部为零时不设置数据
            int num = 0;
            for (int i = 0; i < p.length; i++) {
                // Values are scaled by 100 and truncated: 0.25 becomes 25, while 0.004 becomes 0
                // and counts as a zero.
                padata[i] = (int) (p[i] * 100);
                if (padata[i] == 0) {
                    num++;
                }
            }
            // The curve is set only if at least one scaled value is non-zero; an all-zero array,
            // or an empty one, leaves the layout's earlier data in place.
            if (num != padata.length) {
                layout.setData(padata);
            }
            tvAirText.setText(waterEntity.getDescription());
            update.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(waterEntity.getWeatherType())) {
                layout.setUI(waterEntity.getWeatherType());
            }
        }
    }

}
