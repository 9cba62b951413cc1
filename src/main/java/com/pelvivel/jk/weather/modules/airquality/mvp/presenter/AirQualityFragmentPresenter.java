/*
 * Presenter for the air quality fragment that shows cached data before asking the network.
 * getWeatherGroup first calls doCacheData, which parses the cached strings for the requested data
 * type into an AirQualityCollection and hands it to the view. It then returns whether a network
 * request is still needed. If one is, the model's request is retried once, subscribed on the io
 * scheduler, observed on the main thread, and bound to the view's lifecycle. Its result goes to
 * WeatherGroupSubscriber. The presenter also loads floating push ads through NiuAdEngine.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.bean.AirQualityCollection;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.adengine.NiuAdEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.AirQualityContract;
import unnamed.AqiPositionUtils;
import unnamed.CityCodeUtils;
import unnamed.Days16Consumer;
import unnamed.FloatPushAdCallback;
import unnamed.FloatPushAdListener;
import unnamed.HealthAdviceUtils;
import unnamed.Hours72Consumer;
import unnamed.ShareImageUtils;
import unnamed.WeatherGroupSubscriber;
import unnamed.WeatherUtils2;
import unnamed.LocationInfoUtils;

/**
 * 数据缓存或者接口获取逻辑
 */
@FragmentScope
public class AirQualityFragmentPresenter extends BasePresenter<AirQualityContract.Model, AirQualityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AirQualityFragmentPresenter(AirQualityContract.Model model, AirQualityContract.View rootView) {
        super(model, rootView);
    }




    /**
     * The request is skipped only when the cache reports fresh data and isShowGps is false, so
     * isShowGps forces a network call even over a fresh cache. The loading indicator appears only
     * for type 2 when a request follows. Example: type 2 with a fresh cache and isShowGps true
     * sends the request without showing loading.
     */
    public void getWeatherGroup(String cityCode, String latitude, String longitude, String adcode, int weatherDetailType, boolean isShowGps) {
        //是否继续请求接口
        boolean isContinueGet = doCacheData(cityCode, weatherDetailType, false, isShowGps);
        if (!isContinueGet && !isShowGps) return;
        if (isContinueGet && weatherDetailType == 2){
            mRootView.showLoading();
        }
        // RetryWithDelay(1, 1) resubscribes at most once, after a one-second delay, before an
        // error reaches the subscriber.
        mModel.getWeatherGroup(cityCode, latitude, longitude, adcode)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new WeatherGroupSubscriber(this, mErrorHandler, weatherDetailType, isShowGps, cityCode));
    }

    /**
     * 读取缓存数据并展示
     *
     * @param cityCode 城市code
     * @param dataType 数据类型
     * @param isUpdate 是否更新数据
     * @param isRefresh 是否主动刷新
     * @return true:继续请求接口  false：不请求接口
     */
    public final boolean doCacheData(String cityCode, int dataType, boolean isUpdate, boolean isRefresh) {
        // A fresh collection is built on every call. Only the fields for this type's cached data
        // are filled, and the view receives it even when nothing was cached.
        AirQualityCollection airQualityCollection = new AirQualityCollection();
        boolean isContinueGet = true;//是否继续往下执行
            // For type 0, a request is avoided only when the 16-day cache exists and is unexpired
            // and the 72-hour cache is also present and unexpired. Example: both are fresh, so the
            // result is false. If the 16-day cache is missing, the result stays true.
            if (dataType == 0) {
                //72小时和16天数据
                String hours72LocationCityCode = LocationInfoUtils.getCachedData(cityCode);
                boolean isHours72Expired;
                if (!TextUtils.isEmpty(hours72LocationCityCode)) {
                    Hours72ItemBean hours72ItemBean = new Hours72ItemBean();
                    WeatherUtils2.parseHours72(mRootView.getActivity(), null, hours72LocationCityCode, new Hours72Consumer(this, hours72ItemBean));
                    airQualityCollection.setHours72ItemBean(hours72ItemBean);
                    // Expiry is checked only when cached text exists. A missing 72-hour cache is
                    // treated as expired.
                    isHours72Expired = LocationInfoUtils.isCacheExpired(cityCode);
                }else{
                    isHours72Expired = true;
                }

                String daysLocationCityCode = ShareImageUtils.getCachedData(cityCode);
                if (!TextUtils.isEmpty(daysLocationCityCode)){
                    Days16ItemBean days16ItemBean = new Days16ItemBean();
                    WeatherUtils2.parseDays16(mRootView.getActivity(), daysLocationCityCode, new Days16Consumer(this, days16ItemBean),"");
                    airQualityCollection.setDays16ItemBean(days16ItemBean);
                    if (!ShareImageUtils.isCacheExpired(cityCode)) {
                        isContinueGet = isHours72Expired;
                    }
                }
            } else if (3 != dataType && 1 != dataType) {
                // Only type 2 with isUpdate false reads the real-time cache. An update call, or
                // any other type such as 4, returns false and triggers no request.
                if (2 != dataType || isUpdate) {
                    isContinueGet = false;
                } else {
                    String hours24LocationCityCode = CityCodeUtils.getCachedData(cityCode);
                    if(!TextUtils.isEmpty(hours24LocationCityCode)){
                        airQualityCollection.setRealTimeWeatherBean(WeatherUtils2.parseRealTime(mRootView.getActivity(), hours24LocationCityCode));
                        // With cached real-time data, the network is needed only if that cache has
                        // expired. Without it, a request always follows.
                        isContinueGet = CityCodeUtils.isCacheExpired(cityCode);
                    }else{
                        isContinueGet = true;
                    }
                }
            } else {
                // Types 1 and 3 fill health advice and AQI station data from their caches when
                // present.
                String healthLocationCityCode = HealthAdviceUtils.getCachedData(cityCode);
                if (!TextUtils.isEmpty(healthLocationCityCode)){
                    airQualityCollection.setHealthAdviceBeanList(WeatherUtils2.parseHealthAdviceList(mRootView.getActivity(), healthLocationCityCode));
                    HealthAdviceUtils.isCacheExpired(cityCode);
                }

                String aqiLocationCityCode = AqiPositionUtils.getCachedData(cityCode);
                if (!TextUtils.isEmpty(aqiLocationCityCode)){
                    airQualityCollection.setAqiPositionBeanList(WeatherUtils2.parseAqiPositionList(mRootView.getActivity(), aqiLocationCityCode));
                    // The station coordinates come from the same AQI position cache for this city
                    // code.
                    airQualityCollection.setAqiCityLatitude(AqiPositionUtils.getCachedLatitude(cityCode));
                    airQualityCollection.setAqiCityLongitude(AqiPositionUtils.getCachedLongitude(cityCode));
                    AqiPositionUtils.isCacheExpired(cityCode);
                }
                // The decision does not depend on whether these caches are fresh.
                isContinueGet = true;//类型1和类型3处理相同
            }

        // The view is updated synchronously, before getWeatherGroup starts any request. isUpdate
        // and its negation fill two separate arguments.
        mRootView.setAirQualityCollection(airQualityCollection, dataType, false, isUpdate, !isUpdate, isRefresh);
        return isContinueGet;

    }







    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are released after the base teardown so nothing outlives the
        // fragment scope.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * adCode selects the ad to load. The outcome reaches the caller's callback through
     * FloatPushAdListener, which also holds this presenter.
     */
    public void requestFloatPushAd(Activity activity, String adCode, FloatPushAdCallback callback) {
        NiuAdEngine.getAdsManger().loadAd(activity, adCode, new FloatPushAdListener(this, callback));
    }
}
