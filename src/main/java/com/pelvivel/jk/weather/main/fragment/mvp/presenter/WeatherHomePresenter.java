/*
 * Every request follows one path: call the model, work on the io scheduler, return on the main
 * thread, and register with addDispose so the call can be dropped with the presenter. Results
 * reach the page only through mRootView, which each callback checks again because the page may be
 * gone by then. Followed cities are always read fresh from the database and sorted. Location runs
 * in order: save the coordinates, get the server's area code, update the database in
 * storePositionCity, and only then tell the page.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.events.LocationCompleteEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ConfigManager;
import unnamed.ContentParser;
import unnamed.DateFormatUtils2;
import unnamed.GsonUtils2;
import unnamed.HomeContract;
import unnamed.LocationHolder;
import unnamed.LocationInfoUtils;
import unnamed.LogUtils;
import unnamed.PreferenceHelper;
import unnamed.UserDefaultCityUtils;
import unnamed.WeatherUtils2;

/**
 * The home page's presenter: the followed cities from the database, the located city (its area
 * code from the server, then stored as the position city), the cities' weather for the drawer and
 * the default city's realtime weather for the notification, the forecast videos and the ad config.
 */
public class WeatherHomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    public WeatherHomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The database list is copied before sorting, so the helper's list is never reordered. A null
     * result becomes an empty list, and the order is whatever AttentionCityEntity's compareTo
     * gives.
     */
    private static List<AttentionCityEntity> sortedCities() {
        List<AttentionCityEntity> list = AttentionCityHelper.selectAllAttentionCity();
        List<AttentionCityEntity> cities = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.sort(cities);
        return cities;
    }

    /**
     * Reads the sorted cities and tells the page either that none are followed or which ones are.
     * No network call is made.
     */
    public void queryAttentionCityList() {
        List<AttentionCityEntity> cities = sortedCities();
        if (mRootView == null) {
            return;
        }
        if (cities.isEmpty()) {
            mRootView.noAttentionCity();
        } else {
            mRootView.setAttentionCitys(cities);
        }
    }

    /** The stored cities as they are, before their weather is asked for. */
    public void requestSortCacheAttentionCityDatas() {
        if (mRootView != null) {
            mRootView.refreshAttentionCitys(sortedCities());
        }
    }

    /**
     * Today's weather of every followed city: each city keeps its sky, the drawer gets the list
     * and the notification the default city's weather. Without an answer the drawer gets the
     * stored list.
     */
    public void requestAttentionCityInfo() {
        List<AttentionCityEntity> cities = sortedCities();
        // Nothing is sent for an empty list, and this call then gives the drawer no refresh
        // either.
        if (mModel == null || mRootView == null || cities.isEmpty()) {
            return;
        }
        StringBuilder areaCodes = new StringBuilder();
        for (AttentionCityEntity city : cities) {
            // The separator is skipped for the first code, so codes a, b and c become "a,b,c" with
            // no leading or trailing comma.
            areaCodes.append(areaCodes.length() == 0 ? "" : ",").append(city.getAreaCode());
        }
        addDispose(mModel.getTodayWeather(areaCodes.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onTodayWeather(cities, response), error -> {
                    LogUtils.d(TAG, "requestAttentionCityInfo: " + error.getMessage());
                    if (mRootView != null) {
                        // On a network error the drawer still gets the list, with each city's sky
                        // as it was before.
                        mRootView.refreshAttentionCitys(cities);
                    }
                }));
    }

    private void onTodayWeather(List<AttentionCityEntity> cities, BaseResponse<List<WeatherResponseContent>> response) {
        if (mRootView == null) {
            return;
        }
        if (response != null && response.isSuccess() && response.data != null) {
            for (WeatherResponseContent content : response.data) {
                for (AttentionCityEntity city : cities) {
                    // Each answer is matched by area code to every city with that code. A null
                    // entry or an unknown code is skipped, so a city with no answer keeps its old
                    // sky.
                    if (content == null || !TextUtils.equals(content.areaCode, city.getAreaCode())) {
                        continue;
                    }
                    RealTimeWeatherBean realTime = parseRealTime(content.content, city);
                    // A content that does not decode or parse leaves that city as it was.
                    if (realTime == null) {
                        continue;
                    }
                    city.setSkyCondition(realTime.skycon);
                    // Written to the database right away, one update per matched city, before the
                    // drawer is refreshed.
                    AttentionCityHelper.directUpdateAttentionCity(city);
                    // Only the default city reaches the notification. If several answers carry its
                    // code, the last one processed is the one shown.
                    if (city.isDefaultCity()) {
                        mRootView.refreshDefaultCityNotification(realTime);
                    }
                }
            }
        }
        // Runs whether or not the answer was usable, so the drawer gets the list once per
        // successful request, after all database writes.
        mRootView.refreshAttentionCitys(cities);
    }

    private RealTimeWeatherBean parseRealTime(String content, AttentionCityEntity city) {
        // mRootView must be non-null here because its activity goes to the parser; both callers
        // check it first.
        RealTimeWeatherBean realTime = WeatherUtils2.parseRealTime(mRootView.getParentActivity(), ContentParser.decode(content));
        if (realTime != null) {
            realTime.areaCode = city.getAreaCode();
            // The district is used as the shown name, falling back to the city name when the
            // district is null or empty.
            realTime.cityName = TextUtils.isEmpty(city.getDistrict()) ? city.getCityName() : city.getDistrict();
            // The publish time is the device's time at parsing, not a time sent by the server.
            realTime.publishTime = DateFormatUtils2.getCurrentTime();
        }
        return realTime;
    }

    /** The city's realtime weather (dataType whichCall) for the notification. */
    public void requestRealTimeData(AttentionCityEntity attentionCityEntity, String whichCall) {
        if (mModel == null || attentionCityEntity == null) {
            return;
        }
        addDispose(mModel.requestWeatherData(attentionCityEntity.getAreaCode(), whichCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    WeatherBean weather = response == null ? null : response.data;
                    // An unsuccessful answer, an empty body or a body without the realtime section
                    // ends here with no call to the page.
                    if (mRootView == null || !response.isSuccess() || weather == null || weather.realTime == null) {
                        return;
                    }
                    RealTimeWeatherBean realTime = parseRealTime(weather.realTime.content, attentionCityEntity);
                    if (realTime != null) {
                        mRootView.updateRealTimeBean(realTime);
                        mRootView.updateNotification(realTime);
                    }
                }, error -> LogUtils.d(TAG, "requestRealTimeData: " + error.getMessage())));
    }

    /** The forecast videos, kept where the city pages read them. */
    public void requestVideoData(int pageIndex, int pageSize) {
        if (mModel == null) {
            return;
        }
        addDispose(mModel.requestVideoData(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a non-empty list replaces the stored one. An empty or failed answer
                    // keeps the videos stored earlier.
                    if (response != null && response.isSuccess() && response.data != null && !response.data.isEmpty()) {
                        // Stored as one JSON string that replaces the previous list whole.
                        ConfigManager.getInstance().putString("HOME_WEATHER_FORECAST_VIDEO_LIST", GsonUtils2.toJson(response.data));
                    }
                }, error -> LogUtils.d(TAG, "requestVideoData: " + error.getMessage())));
    }

    /** The ad positions' config, asked for again. */
    public void requestNewConfigData(Context context) {
        // Delegates to the shared ConfigRequest. The model is not used, so this works even when
        // mModel is null.
        ConfigRequest.getInstance().requestNewConfigData(context);
    }

    /** The drawer has deleted these cities from the database; the pages go too. */
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> deleteList) {
        if (mRootView != null) {
            mRootView.deleteAttentionCitysComplete(deleteList);
        }
    }

    /** The drawer has deleted the default city (another is default now); its page goes too. */
    public void deleteAttentionCity(AttentionCityEntity attentionCity) {
        if (mRootView != null) {
            mRootView.deleteAttentionCityComplete(attentionCity);
        }
    }

    /**
     * The device was located: the place is kept, the server gives its area code, and the city is
     * stored as the position city before the page hears of it. No area code is a failure.
     */
    public void dealLocationSuccess(LocationCityInfo locationCityInfo) {
        if (locationCityInfo == null || mModel == null) {
            return;
        }
        // The time and coordinates are saved before the area code request, so they are kept even
        // if that request fails.
        PreferenceHelper.getInstance().putLong("last_location_success_time", System.currentTimeMillis());
        LocationInfoUtils.saveLatitude(locationCityInfo.getLatitude());
        LocationInfoUtils.saveLongitude(locationCityInfo.getLongitude());
        LocationInfoUtils.saveAddress(locationCityInfo.getAddress());
        LocationHolder.getInstance().setLatitude(locationCityInfo.getLatitude());
        LocationHolder.getInstance().setLongitude(locationCityInfo.getLongitude());
        addDispose(mModel.getAreaCode(locationCityInfo.getLongitude(), locationCityInfo.getLatitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAreaCode(locationCityInfo, response), error -> {
                    LogUtils.d(TAG, "dealLocationSuccess: " + error.getMessage());
                    if (mRootView != null) {
                        // A network error reaches the page the same way as an empty area code: as
                        // a location failure.
                        mRootView.updateLocationFailure();
                    }
                }));
    }

    private void onAreaCode(LocationCityInfo info, BaseResponse<AreaCodeResponse> response) {
        if (mRootView == null) {
            return;
        }
        // A null response, an unsuccessful one, or an area code that is null or empty all end as a
        // location failure, and nothing is stored.
        AreaCodeResponse areaCode = response != null && response.isSuccess() ? response.data : null;
        if (areaCode == null || TextUtils.isEmpty(areaCode.areaCode)) {
            mRootView.updateLocationFailure();
            return;
        }
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode.areaCode);
        city.setParentAreaCode(areaCode.parentAreaCode);
        // insertFrom 0 is the value storePositionCity treats as added by location, so a later
        // location may delete this city. cityType and the position flag are written exactly as
        // given.
        city.setCityType(4);
        city.setInsertFrom(0);
        city.setIsPosition(1);
        city.setDistrict(info.getDistrict());
        city.setCity(info.getCity());
        city.setCityName(info.getDistrict());
        // The detail address takes the AOI name, otherwise the POI name, otherwise the street; the
        // first two are each tested for null or empty.
        city.setDetailAddress(!TextUtils.isEmpty(info.getAoiName()) ? info.getAoiName()
                : !TextUtils.isEmpty(info.getPoiName()) ? info.getPoiName() : info.getStreet());
        city.setReset(info.reset);
        storePositionCity(city);
        mRootView.updateLocationSuccess(city);
    }

    /**
     * Stores the located city as the position city: an old position city added by location goes,
     * one the user added stays (without the position flag); the default city moves to the located
     * one unless the user chose a default city.
     */
    private static void storePositionCity(AttentionCityEntity position) {
        // Three lookups come before any write: the followed city with the new area code, the
        // current position city and the current default city. Every branch below depends only on
        // these three.
        AttentionCityEntity added = AttentionCityHelper.queryAttentionCityByAreaCode(position.getAreaCode());
        AttentionCityEntity oldPosition = AttentionCityHelper.selectLocationedAttentionCity();
        AttentionCityEntity defaultCity = AttentionCityHelper.selectDefaultedAttentionCity();
        // No position city yet. An already followed city with this code becomes the position city;
        // otherwise the new city is inserted. Either way the default may move.
        if (oldPosition == null) {
            if (added != null) {
                AttentionCityHelper.noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(added, defaultCity);
            } else {
                AttentionCityHelper.insertNewPositionUpdateDefaultAttentionCity(position, defaultCity);
            }
        } else if (TextUtils.isEmpty(oldPosition.getAreaCode())) {
            AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldPosition, position, defaultCity);
        } else if (oldPosition.getAreaCode().equals(position.getAreaCode())) {
            // Same place as before. Nothing changes when it is already the default or the user
            // chose a default, and this return also skips the tag report and the
            // LocationCompleteEvent at the end.
            if (oldPosition.isDefaultCity() || UserDefaultCityUtils.hasUserSetDefaultCity()) {
                return;
            }
            // Otherwise the old default is cleared and the unchanged position city becomes the
            // default.
            AttentionCityHelper.directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(defaultCity, oldPosition);
        } else if (oldPosition.isDefaultCity()) {
            // The old default position city is kept rather than deleted when defaultCityFrom is 1
            // or insertFrom is not 0. For example, insertFrom 0 with defaultCityFrom 0 deletes it.
            boolean keepOld = oldPosition.getDefaultCityFrom() == 1 || oldPosition.getInsertFrom() != 0;
            if (keepOld && added != null) {
                AttentionCityHelper.directUpdatePositionDefaultThenUpdatePositionAttentionCity(oldPosition, added);
            } else if (keepOld) {
                AttentionCityHelper.directUpdatePositionDefaultThenInsertPositionAttentionCity(oldPosition, position);
            } else if (added != null) {
                AttentionCityHelper.directDeletePositionDefaultThenUpdatePositionAttentionCity(oldPosition, added);
            } else {
                AttentionCityHelper.directDeletePositionDefaultThenInsertPositionAttentionCity(oldPosition, position);
            }
        } else if (oldPosition.getInsertFrom() == 0) {
            if (added != null) {
                AttentionCityHelper.directDeletePositionThenUpdatePositionDefaultAttentionCity(oldPosition, added, defaultCity);
            } else {
                AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldPosition, position, defaultCity);
            }
        } else if (added != null) {
            AttentionCityHelper.directUpdatePositionThenUpdatePositionDefaultAttentionCity(oldPosition, added, defaultCity);
        } else {
            AttentionCityHelper.directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(oldPosition, position, defaultCity);
        }
        // Reached by every branch except the early return for an unchanged place, after all
        // database writes.
        AttentionCityHelper.reportDefaultCityTag();
        // Posted on the default bus only after storage, so listeners read the new position city
        // from the database.
        EventBus.getDefault().post(new LocationCompleteEvent());
    }
}
