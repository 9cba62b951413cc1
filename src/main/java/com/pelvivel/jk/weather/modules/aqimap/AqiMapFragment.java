/*
 * Shows air-quality monitoring sites on a map inside an embeddable fragment. newInstance packs the
 * site list and a city coordinate into arguments, onCreate reads them back, and onViewCreated
 * starts the map view, configures it, draws the user's location marker plus one marker per site,
 * then centers the camera on the city. The zoom level is chosen in onAttach (11 inside
 * AqiMapActivity, 14 elsewhere) and reused by every later camera move. Button clicks zoom,
 * recenter on the stored location, or ask the host activity to refresh, while refreshData lets the
 * host replace the sites and redraw. The fragment forwards its own lifecycle to the map view, and
 * onDestroyView tears down the location client and the map.
 */
package com.pelvivel.jk.weather.modules.aqimap;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.airquality.adapter.AqiPositionAdapter;
import com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AqiInfoWindowAdapter;
import unnamed.CollectionUtils3;
import unnamed.ToastUtils;
import unnamed.NetworkUtils;
import unnamed.AirValueConverter;
import unnamed.LogUtils;
import unnamed.PermissionRequester;
import unnamed.DensityUtils;
import unnamed.SiteMarkerFactory;
import unnamed.MarkerClickListener;
import unnamed.LocationInfoUtils;

public class AqiMapFragment extends Fragment implements LocationSource, AMapLocationListener {

    public static final String TAG = "AqiMapFragment";

    /**
     * Keys under which newInstance stores the arguments that onCreate reads back.
     */
    public static final String isBigIconKey = "isBigIcon";
    public static final String isShowMarkerRemindKey = "isShowMarkerRemind";
    public static final String aqiPositionBeansKey = "aqiPositionBeans";
    public static final String aqiCityLatitudeKey = "aqiCityLatitude";
    public static final String aqiCityLongitudeKey = "aqiCityLongitude";

    @BindView(R.id.aqi_map_map_view)
    public TextureMapView mapView;//地图
    @BindView(R.id.iv_aqi_map_location)
    public ImageView ivAqiMapLocation;
    @BindView(R.id.iv_aqi_map_refresh)
    public ImageView ivAqiMapRefresh;
    @BindView(R.id.image_map_signs)
    public ImageView mImageMapSigns;
    @BindView(R.id.iv_aqi_map_enlarge)
    public ImageView ivAqiMapEnlarge;
    @BindView(R.id.iv_aqi_map_narrow)
    public ImageView ivAqiMapNarrow;

    public Unbinder unbinder;

    public UiSettings mUiSettings;
    public AMap aMap;
    public LocationSource.OnLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public MarkerOptions markerOption;

    /**
     * Outline and fill colours for the accuracy circle in setupLocationStyle; both are the same
     * semi-transparent blue with alpha 180 of 255.
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);//边线颜色
    public static final int FILL_COLOR = Color.argb(180, 3, 145, 255);//填充颜色

    public Context mContext;
    public static final int MSG_UPDATE = 456;

    /**
     * The single current-location marker; drawLocationMarker removes the previous one before
     * adding a new one, so redrawing replaces it rather than stacking markers.
     */
    public Marker locationMarker;

    public ArrayList<AqiPositionBean> mAqiPositionBeans;
    public AqiInfoWindowAdapter aqiInfoWinAdapter;

    public boolean isShowMarkerRemind, isBigIcon;
    public String aqiCityLatitude, aqiCityLongitude;

    /**
     * Static, so every instance of this fragment shares it: the most recent onAttach decides the
     * zoom that all instances use for later camera moves.
     */
    public static float cameraZoomValue = 5;

    /**
     * Read and reset by the map-click callback in initMap; while it is true, the next map tap is
     * not forwarded to aMapClickListener.
     */
    public boolean isClickMark;

    public MapClickListener aMapClickListener;
    /**
     * Site markers in the order of mAqiPositionBeans, leaving out any site for which the factory
     * returned null; moveToTestingSite searches this list by position.
     */
    public List<Marker> siteMarkerList;

    public Handler mChildHandler = null;//mHandlerThread的子handler
    public HandlerThread mHandlerThread = null;

    /**
     * Lets the host react to taps on the map; see the map-click callback in initMap.
     */
    public interface MapClickListener {
        void onMapClick(LatLng point);
    }

    /**
     * Coordinates are passed as strings and are parsed only when the camera moves, so an
     * unparsable value is not caught here.
     */
    public static AqiMapFragment newInstance(ArrayList<AqiPositionBean> aqiPositionBeans, String aqiCityLatitude,
                                             String aqiCityLongitude, boolean isShowMarkerRemind) {
        AqiMapFragment fragment = new AqiMapFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(aqiPositionBeansKey, aqiPositionBeans);
        args.putString(aqiCityLatitudeKey, aqiCityLatitude);
        args.putString(aqiCityLongitudeKey, aqiCityLongitude);
        args.putBoolean(isShowMarkerRemindKey, isShowMarkerRemind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtils.d(TAG, "AqiMapFragment->onAttach()");
        // mContext is the host activity from getActivity(). For example, a site page hosted
        // outside AqiMapActivity opens at the closer zoom 14.
        mContext = getActivity();
        if (mContext != null && mContext instanceof AqiMapActivity) {
            cameraZoomValue = 11;
        } else {
            cameraZoomValue = 14;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and the coordinates stay null, so setData draws
        // nothing and the initial camera move is skipped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAqiPositionBeans = bundle.getParcelableArrayList(aqiPositionBeansKey);
            aqiCityLatitude = bundle.getString(aqiCityLatitudeKey);
            aqiCityLongitude = bundle.getString(aqiCityLongitudeKey);
            isShowMarkerRemind = bundle.getBoolean(isShowMarkerRemindKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zx_fragment_aqi_map, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(TAG, "AqiMapFragment->onViewCreated()");
        // The map view must receive onCreate with the saved state before initMap calls getMap on
        // it.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // initMap must run before setData, because setData only draws once aMap is non-null.
        initMap();
        setData();
        // Inside AqiMapActivity the location button is set to 45dp square and the legend image is
        // swapped for the AQI level list.
        if (mContext != null && mContext instanceof AqiMapActivity) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivAqiMapLocation.getLayoutParams();
            lp.width = DensityUtils.dp2px(MainApp.getContext(), 45);
            lp.height = DensityUtils.dp2px(MainApp.getContext(), 45);
            mImageMapSigns.setImageResource(R.drawable.jk_aqi_level_list);
        }

        // Without coarse location permission the recenter button is hidden; the site markers are
        // still shown.
        PermissionRequester permissionRequester = new PermissionRequester(this);
        boolean isHasPermission = permissionRequester.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);//定位权限
        if (!isHasPermission) {
            ivAqiMapLocation.setVisibility(View.GONE);
        }
        // The city centering is issued after setData's own camera moves.
        moveMapOfLatitudeLongitude(aqiCityLatitude, aqiCityLongitude);
    }

    /**
     * 初始化地图相关
     */
    private void initMap() {
        // The guard keeps listeners and the adapter from being set twice on one map; onDestroyView
        // nulls aMap, so a recreated view configures its new map again.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapConfig();
            aMap.setOnMarkerClickListener(new MarkerClickListener(this));
            //实现地图监听回调
            aqiInfoWinAdapter = new AqiInfoWindowAdapter();
            aMap.setInfoWindowAdapter(aqiInfoWinAdapter);

            // A tap that follows a marker tap is swallowed, and the flag is reset after every map
            // tap whether or not it was forwarded.
            aMap.setOnMapClickListener(lng -> {
                if (!isClickMark && aMapClickListener != null)
                    aMapClickListener.onMapClick(lng);
                isClickMark = false;
            });
        }
    }
    private void initMapConfig() {
        //地图配置
        aMap.setLocationSource(this);// 设置定位监听
        mUiSettings = aMap.getUiSettings();// 实例化UiSettings类对象
        if (mUiSettings != null) {
            mUiSettings.setMyLocationButtonEnabled(false); // 隐藏默认的定位按钮
            mUiSettings.setZoomControlsEnabled(false); // 隐藏地图上的+/-号按钮，注意，com.amap.api.maps.TextureMapView默认会显示+/-号按钮
            mUiSettings.setRotateGesturesEnabled(false);//禁止地图手势旋转
        }
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);
        //设置缩放比
        aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
    }

    /**
     * 动画方式设置缩放地图
     *
     * @param update 根据这个参数设置动画
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean isAnimateCamera) {
        // Animated moves take 500 ms and report to the callback; the non-animated path does not
        // use the callback.
        if (isAnimateCamera)
            aMap.animateCamera(update, 500, callback);
        else aMap.moveCamera(update);
    }

    /**
     * 清空地图后重新画当前位置标记和站点标记
     */
    private void setData() {
        // A null or empty site list does nothing, so any markers already on the map stay.
        if (mAqiPositionBeans != null && !mAqiPositionBeans.isEmpty()) {
            if (siteMarkerList == null) siteMarkerList = new ArrayList<>();
            if (aMap != null) {
                // clear removes every overlay, including the location marker, so the marker list
                // is emptied too and the location marker is drawn again before the sites.
                aMap.clear();
                siteMarkerList.clear();
                String latitude = LocationInfoUtils.getLatitude();
                String longitude = LocationInfoUtils.getLongitude();
                // false draws the marker without moving the camera.
                drawLocationMarker(latitude, longitude, false);
                for (int i = 0; i < mAqiPositionBeans.size(); i++) {
                    // The factory may return null for a site; such a site is drawn as nothing and
                    // is not tracked.
                    Marker addMarker = SiteMarkerFactory.addSiteMarker(mContext, aMap, mAqiPositionBeans.get(i));
                    if (addMarker != null)
                        siteMarkerList.add(addMarker);
                }
            }
            if (isShowMarkerRemind) {
                // AqiPositionAdapter.currentPosition is a shared index into the list; an index at
                // or past the size skips focusing. For example, index 3 with 3 sites focuses
                // nothing.
                if (mAqiPositionBeans != null && AqiPositionAdapter.currentPosition < mAqiPositionBeans.size()) {
                    AqiPositionBean bean = mAqiPositionBeans.get(AqiPositionAdapter.currentPosition);
                    if (bean != null)
                        moveToTestingSite(bean.getLat(), bean.getLon());
                }
            }
        }
    }

    /**
     * 根据经纬度画当前位置标记
     *
     * @param latitude
     * @param longitude
     */
    private void drawLocationMarker(String latitude, String longitude, boolean isNeedLocation) {
        // An empty latitude or longitude leaves the current location marker untouched.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            markerOption = new MarkerOptions();
            // A parse failure is only printed, and drawing continues with options that were given
            // no position.
            try {
                markerOption.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With isNeedLocation, as reSetLocationMap requests, the camera recenters before the
            // marker is drawn.
            if (isNeedLocation) moveMapOfLatitudeLongitude(latitude, longitude);
            markerOption.draggable(false); //设置Marker不可拖动
            markerOption.infoWindowEnable(false);//点击不弹窗
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            if (locationMarker != null) {
                locationMarker.hideInfoWindow();
                locationMarker.remove();

            }
            locationMarker = aMap.addMarker(markerOption);
        }
    }

    /**
     * 附带动画移动地图到经纬度
     *
     * @param latitude
     * @param longitude
     */
    public void moveMapOfLatitudeLongitude(String latitude, String longitude) {
        // Pans to the point with animation, then sets the zoom to cameraZoomValue without
        // animation.
        LogUtils.i("amap", "====根据经纬度移动地图========latitude====" + latitude + "=====longitude====" + longitude);
        // Skipped before the map exists or when either coordinate is empty.
        if (aMap != null && (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude))) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
        }
    }

    /**
     * 定位之后设置显示的标记点
     *
     * @param latitude
     * @param longitude
     */
    public void moveToTestingSite(String latitude, String longitude) {
        // Shows the info window only for the first site marker whose position equals the parsed
        // coordinate exactly. For example, "39.9" matches a marker at 39.9 but not one at
        // 39.90001.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))
            return;
        moveMapOfLatitudeLongitude(latitude, longitude);
        // The camera still moves even when there are no site markers to search.
        if (CollectionUtils3.isEmpty(siteMarkerList))
            return;
        for (int i = 0; i < siteMarkerList.size(); i++) {
            Marker marker = siteMarkerList.get(i);
            if (marker != null && marker.getOptions() != null && marker.getOptions().getPosition() != null) {
                double mLatitude = marker.getOptions().getPosition().latitude;
                double mLongitude = marker.getOptions().getPosition().longitude;
                if (mLatitude == Double.parseDouble(latitude) && mLongitude == Double.parseDouble(longitude)) {
                    marker.showInfoWindow();
                    return;
                }
            }
        }
    }

    @OnClick({R.id.iv_aqi_map_location, R.id.iv_aqi_map_refresh, R.id.iv_aqi_map_enlarge, R.id.iv_aqi_map_narrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_aqi_map_location://定位到当前位置
                // Uses the stored location rather than a fresh fix; reSetLocationMap ignores empty
                // values.
                reSetLocationMap(LocationInfoUtils.getLatitude(), LocationInfoUtils.getLongitude());
                break;
            case R.id.iv_aqi_map_refresh:
                // Refresh only acts inside AqiMapActivity and elsewhere does nothing. With no
                // network it shows a toast instead of refreshing.
                try {
                    if (mContext != null && mContext instanceof AqiMapActivity) {
                        if (NetworkUtils.isNetworkAvailable(mContext)) {
                            ((AqiMapActivity) mContext).startRefresh();
                        } else {
                            ToastUtils.show(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_aqi_map_enlarge://放大
                // Each zoom click is first reported to statistics, then animated by one zoom step.
                buryingMapAA("放大", "1");
                changeCamera(CameraUpdateFactory.zoomIn(), null, true);
                break;
            case R.id.iv_aqi_map_narrow://缩小
                buryingMapAA("缩小", "2");
                changeCamera(CameraUpdateFactory.zoomOut(), null, true);
                break;
        }
    }

    /**
     * Reports the tap as a map or a site statistic depending on the host, then redraws the
     * location marker and recenters on it.
     */
    public void reSetLocationMap(String latitude, String longitude) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))
            return;
        if (mContext != null && mContext instanceof AqiMapActivity) {
            NPStatisticHelper.airmapClick("location", "0");
        } else {
            NPStatisticHelper.siteClick("location", "0");
        }
        drawLocationMarker(latitude, longitude, true);
    }

    /**
     * 埋点数据
     */
    public final void buryingMapAA(String positionName, String type) {
        // Picks airmapClick for AqiMapActivity hosts and siteClick otherwise, passing the name and
        // type through unchanged.
        if (mContext != null && mContext instanceof AqiMapActivity) {
            NPStatisticHelper.airmapClick(positionName, type);

        } else {
            NPStatisticHelper.siteClick(positionName, type);
        }

    }

    /**
     * 定位回调监听器
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by the map after my-location is enabled; it only creates and configures the
        // client on first activation.
        init();
    }

    /**
     * 异步获取定位结果，定位成功之后调用
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Acts only when mListener is set. On success (error code 0) it stops further updates and
        // centers on the fix at cameraZoomValue; on failure it logs the code and info.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mLocationClient.stopLocation();//停止定位
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));

            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    private void init() {
        // Created once; onDestroyView nulls it so a new view builds a fresh client.
        if (mLocationClient == null) {
            //初始化client
            mLocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }


    /**
     * 设置地图定位模式（显示自己位置）
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        View view = getLayoutInflater().inflate(R.layout.location_circle_layout, null);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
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
     * 停止定位
     */
    @Override
    public void deactivate() {
    }

    /**
     * 资源销毁
     */
    @Override
    public void onDestroyView() {
        // The map view is destroyed and the bindings released first. Then the location client is
        // stopped and destroyed if it is running, its listener is removed, and the map is cleared.
        // The fields are nulled so a new view rebuilds them through initMap and init.
        super.onDestroyView();
        LogUtils.d(TAG, "AqiMapFragment->onDestroyView()");
        if (mapView != null)
            mapView.onDestroy();
        unbinder.unbind();
        if (mLocationClient != null) {
            // A client that was never started is only unregistered and dropped, not destroyed.
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
            }
            mLocationClient.unRegisterLocationListener(this);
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

    @Override
    public void onPause() {
        LogUtils.d(TAG, "AqiMapFragment->onPause()");
        super.onPause();
        // The map view must follow the fragment's pause and resume.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        LogUtils.d(TAG, "AqiMapFragment->onResume()");
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's state goes into the same bundle that onViewCreated later hands to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * 判断经纬度是否变化
     *
     * @param oldLatitude  old lat
     * @param oldLongitude old lon
     * @param newLatitude  new lat
     * @param newLongitude new lon
     */
    public boolean isRefreshLocation(double oldLatitude, double oldLongitude, double newLatitude, double newLongitude) {
        // Compares the coordinates after AirValueConverter.round, so changes smaller than its
        // rounding step count as unchanged; latitude is checked before longitude.
        if (AirValueConverter.round(oldLatitude) != AirValueConverter.round(newLatitude))
            return true;
        return AirValueConverter.round(oldLongitude) != AirValueConverter.round(newLongitude);
    }

    public void refreshData(ArrayList<AqiPositionBean> mAqiPositionBeans, String aqiCityLatitude, String aqiCityLongitude) {
        // Ignored before the map exists or when the city coordinate is empty. Otherwise it stores
        // the new values and redraws the markers, focusing the current site when reminders are on.
        if (aMap != null && !TextUtils.isEmpty(aqiCityLatitude) && !TextUtils.isEmpty(aqiCityLongitude)) {
            this.aqiCityLatitude = aqiCityLatitude;
            this.aqiCityLongitude = aqiCityLongitude;
            this.mAqiPositionBeans = mAqiPositionBeans;
            setData();
        }
    }

    /**
     * The listener is only called for map taps that do not follow a marker tap.
     */
    public void setClickAMapListener(MapClickListener listener) {
        aMapClickListener = listener;
    }
}
