/*
 * Network and database work runs on an io scheduler and its results are handled on the main
 * thread, and each subscription is handed to addDispose. Callbacks check mRootView first, because
 * the view may be gone by the time results arrive. The drawer's data goes
 * requestAttentionCityInfo, then onTodayWeather, then requestSortCacheAttentionCityDatas, and the
 * cached list is shown even when the request fails. The location goes requestLocationPermission,
 * then requestLocation, then onLocation, which stores the city, tells the view, and then uploads
 * the position. The configs go requestConfigData, then showOperations, then requestHomeMidDeploy.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.quatatec.adengine.bean.DeployData;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.utils.AppTimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ContentParser;
import unnamed.DeviceUtils;
import unnamed.GsonUtils2;
import unnamed.LogUtils;
import unnamed.NotificationSettingsJumper;
import unnamed.WeatherUtils2;

/**
 * The older home page's presenter (HomeMainActivity): the followed cities as its city pages, their
 * weather of today for the drawer, the location (the permission asked for, the device located, the
 * nearest district stored as the located city and told to the server), the configs and the
 * operation slots they switch on, and the notification permission.
 */
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {
    /**
     * Cleared in onDestroy with the other three. mAppManager is read by getTopActivity, which
     * returns null once it has been cleared.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    /** The followed cities, each a city page. */
    public void getCity() {
        // Errors are only logged, so on failure the view keeps whatever city pages it already had.
        addDispose(mModel.queryAttentionCityAreaCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> {
                    // The view may have been detached by the time the query completes.
                    if (mRootView != null) {
                        mRootView.setCity(cities);
                    }
                }, error -> LogUtils.d(TAG, "getCity: " + error.getMessage())));
    }

    /** The followed cities as stored (their weather only when it is of today), for the drawer. */
    public void requestSortCacheAttentionCityDatas() {
        if (mRootView != null) {
            // This is synchronous: the cache is read on the calling thread and handed straight to
            // the view.
            mRootView.refreshAttentionCitys(mModel.getSortCacheAttentionCityDatas());
        }
    }

    /** Today's weather of every followed city, stored with the city; the drawer gets the list. */
    public void requestAttentionCityInfo() {
        // Read synchronously to build the request; onTodayWeather later updates these same objects
        // in place.
        List<AttentionCityWeatherEntity> cities = mModel.querySortAttentionCityWeatherEntitys();
        // With no followed cities nothing is requested and the drawer is not refreshed.
        if (cities.isEmpty()) {
            return;
        }
        StringBuilder areaCodes = new StringBuilder();
        for (AttentionCityWeatherEntity city : cities) {
            // This builds a comma-separated list with no leading comma: codes 101 and 202 give
            // "101,202".
            areaCodes.append(areaCodes.length() == 0 ? "" : ",").append(city.getAreaCode());
        }
        // On failure the drawer still gets the cached list, so a failed request never leaves it
        // without data.
        addDispose(mModel.getAttentionCityInfo(areaCodes.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onTodayWeather(cities, response), error -> requestSortCacheAttentionCityDatas()));
    }

    /**
     * Each returned content is matched to its city by area code, compared as strings, and a city
     * with no match keeps its stored weather. The whole list is saved back, and the drawer is then
     * reloaded from the cache.
     */
    private void onTodayWeather(List<AttentionCityWeatherEntity> cities, BaseResponse<List<WeatherResponseContent>> response) {
        if (mRootView == null) {
            return;
        }
        // An unsuccessful or empty response skips the save but still refreshes from the cache at
        // the end.
        if (response != null && response.isSuccess() && response.data != null) {
            // One timestamp is taken for the whole response, so every updated city gets the same
            // weather date.
            String now = AppTimeUtils.dateToStrLong(new Date());
            for (WeatherResponseContent content : response.data) {
                // The loops are nested, so the cost is contents times cities. If a code appears
                // twice in the response, the same city is updated twice and the later content
                // wins.
                for (AttentionCityWeatherEntity city : cities) {
                    if (content != null && TextUtils.equals(content.areaCode, String.valueOf(city.getAreaCode()))) {
                        // The content is decoded and then parsed into realtime weather; a null
                        // result leaves the city unchanged.
                        RealTimeWeatherBean realTime = WeatherUtils2.parseRealTime(mRootView.getActivity(), ContentParser.decode(content.content));
                        if (realTime != null) {
                            city.setSkyCondition(realTime.skycon);
                            city.setWeatherDate(now);
                        }
                    }
                }
            }
            // The whole list is saved, including cities with no match.
            mModel.saveOrUpdateAttentionCityWeather(cities);
        }
        requestSortCacheAttentionCityDatas();
    }

    public void requestDeleteOneAttentionCity(AttentionCityWeatherEntity city) {
        if (mRootView != null) {
            // Deletion runs synchronously on the calling thread, and its result goes straight to
            // the view.
            mRootView.deleteOneAttentionCityComplete(mModel.requestDeleteOneAttentionCity(city));
        }
    }

    /**
     * Asks for the location permission: granted, the device is located; refused, the permission
     * tip shows ("nerver" when it is refused for good, which is kept for the next start).
     */
    public void requestLocationPermission() {
        if (mRootView == null) {
            return;
        }
        // requestEach emits one Permission for the one permission requested.
        addDispose(mRootView.getRxPermissions().requestEach(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(permission -> {
            if (mRootView == null) {
                return;
            }
            // This stores true only when the permission was refused and no rationale may be shown,
            // which is a refusal for good. A grant or a plain refusal stores false.
            SPUtils.putBoolean("app_location_permission_status", !permission.granted && !permission.shouldShowRequestPermissionRationale);
            if (permission.granted) {
                mRootView.hidePermissionWarning("none");
                // Locating starts only after a grant, from inside the permission result.
                requestLocation();
            } else {
                mRootView.showPermissionWarning(permission.shouldShowRequestPermissionRationale ? "refuse" : "nerver");
            }
        }));
    }

    /** Locates the device (showing the locating page while no city is followed). */
    public void requestLocation() {
        if (mRootView == null) {
            return;
        }
        List<WeatherCity> cities = mRootView.getCity();
        // The loading page shows only when the view has no cities; otherwise locating runs without
        // it.
        if (cities == null || cities.isEmpty()) {
            mRootView.showLocationLoading();
        }
        // A new client is made on every call. onLocation destroys it on its first result, so each
        // client reports only once.
        AMapLocationClient client = new AMapLocationClient(mRootView.getActivity());
        // The client is captured so the callback can release it.
        client.setLocationListener(location -> onLocation(client, location));
        client.startLocation();
    }

    private void onLocation(AMapLocationClient client, AMapLocation location) {
        // The client is released first, even if the view has already gone.
        client.onDestroy();
        if (mRootView == null) {
            return;
        }
        mRootView.hideLocationLoading();
        LocationCityInfo info = new LocationCityInfo();
        WeatherCity city = null;
        // Error code 0 is a successful fix; only then are coordinates stored and a city looked up.
        if (location.getErrorCode() == 0) {
            info.latitude = String.valueOf(location.getLatitude());
            info.longitude = String.valueOf(location.getLongitude());
            city = mModel.updateTableLocation(info);
        }
        // A failed fix and a fix with no matching city end in the same warning, and nothing is
        // uploaded.
        if (city == null) {
            mRootView.showLocationWarning(mRootView.getActivity().getString(R.string.air_quality_location_failed));
            return;
        }
        // The view is updated before the upload, and the upload's outcome never reaches the view.
        mRootView.updateTableLocationComplete(city);
        Map<String, String> map = new HashMap<>();
        map.put("uuid", DeviceUtils.getUuid(mRootView.getActivity()));
        map.put("latitude", info.latitude);
        map.put("longitude", info.longitude);
        map.put("areaCode", city.getAreaCode());
        map.put("position", city.getDistrict());
        // The five fields are sent as one JSON object of strings.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils2.toJson(map));
        // There is no observeOn here; results are only logged, on the io thread.
        addDispose(mModel.uploadPositionCity(body).subscribeOn(Schedulers.io())
                .subscribe(response -> LogUtils.d(TAG, "uploadPositionCity: " + response.isSuccess()),
                        error -> LogUtils.d(TAG, "uploadPositionCity: " + error.getMessage())));
    }

    /** The app's switches again; then the operation slots they open show. */
    public void requestConfigData(Context context) {
        // The listener is set before the request starts, so the reply finds it.
        ConfigRequest.getInstance().setConfigRequestListener(new ConfigRequestListener() {
            @Override
            public void onConfigSuccess() {
                showOperations();
            }

            @Override
            public void onConfigFailed(int code) {
                // Failure takes the same path as success, so the slots show from whatever config
                // is already held.
                showOperations();
            }
        });
        ConfigRequest.getInstance().requestConfigData(context, false);
    }

    private void showOperations() {
        if (mRootView == null) {
            return;
        }
        // The top-right slot shows only when it is switched on. The table-screen and mid slots are
        // always handed on, and their own checks decide.
        if (AppConfigHelper.isOpenHomeRightTopOperate()) {
            mRootView.showHomeTopRightDeploy(AppConfigHelper.getHomeRightTopAttribute());
        }
        mRootView.tableScreenOperate();
        requestHomeMidDeploy();
    }

    /** The ad positions' config again. */
    public void requestNewConfigData(Context context) {
        ConfigRequest.getInstance().requestNewConfigData(context);
    }

    /** The operation slot amid the home page, when the config switches it on. */
    public void requestHomeMidDeploy() {
        if (mRootView != null) {
            // This reads the config held now. It is called from showOperations after a config
            // reply, or directly.
            ConfigEntity entity = AppConfig.getInstance().getOpenConfigBean().operate_home_mid;
            DeployData data = null;
            // A slot that is switched on but has no attributes is treated as off.
            if (AppConfigHelper.isOpen(entity) && entity.attributeMap != null) {
                data = new DeployData();
                data.iconUrl = entity.attributeMap.iconUrl;
                data.title = entity.attributeMap.title;
            }
            // The view is always called, with null when the slot is off, so it is told in both
            // cases.
            mRootView.showHomeMidDeploy(data);
        }
    }

    /** Notifications switched off: the user is asked to switch them on in the system settings. */
    public void checkNotificationOpenState(Activity activity, Handler handler) {
        // If notifications are enabled, no dialog is shown.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        // The dialog is posted to the handler, so it shows after the current work; the finishing
        // check skips it for an activity that is closing.
        handler.post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            DialogHelper.showPermissionDialogNever(activity, activity.getString(R.string.home_notification_title),
                    activity.getString(R.string.home_notification_content), new PermissionCallback() {
                        // Only the settings choice acts; the other two close the dialog and do
                        // nothing else.
                        @Override
                        public void clickOpenPermision(String type) {
                        }

                        @Override
                        public void clickOpenSetting(String type) {
                            NotificationSettingsJumper.open(activity);
                        }

                        @Override
                        public void clickCancel() {
                        }
                    });
        });
    }

    public Activity getTopActivity() {
        // This returns null after onDestroy has cleared mAppManager.
        return mAppManager == null ? null : mAppManager.getTopActivity();
    }

    @Override
    public void onDestroy() {
        // The base presenter is destroyed first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
