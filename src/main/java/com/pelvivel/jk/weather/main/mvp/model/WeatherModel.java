/*
 * Data layer for the weather screen. Network calls use services from the repository manager and
 * come back as Observables, while attention-city and location data is read and written directly
 * through GreenDaoManager. Cached attention cities are sorted and, unless their weather date is
 * today, cut down to basic city fields before being wrapped for display. A location update swaps
 * the stored position city when it changed, posting a deletion event in between. Several methods
 * catch every exception and then return partial results, or null.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.events.DeleteAttentionCityCompleteEvent;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.home.model.TodayWeatherService;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.google.gson.Gson;

import internal.weather.app.core.main.mvp.model.AttentionCityAreaCodeSource;
import internal.weather.app.core.main.mvp.model.TodayWeatherMapper;

import io.reactivex.Observable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {

    public static final String TAG = "WeatherModel";

    /**
     * Set by field injection after the constructor runs and cleared again in onDestroy, so it is
     * null outside that span.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WeatherResponseContent>>> getAttentionCityInfo(String areaCodesStr) {
        Log.d("wm", "getAttentionCityInfo->areaCodesStr: " + areaCodesStr);
        // Uses the platform default charset, so any separator in the string is escaped, e.g. a
        // comma becomes %2C.
        String encodeStr = URLEncoder.encode(areaCodesStr);
        Log.d("wm", "getAttentionCityInfo->encodeStr: " + encodeStr);
        // The service result is wrapped as a single item and flattened through TodayWeatherMapper,
        // which gets this model and decides what is emitted.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TodayWeatherService.class)
                .getTodayWeather(encodeStr))
                .flatMap(new TodayWeatherMapper(this));
    }

    @Override
    public List<AttentionCityWeatherModel> getSortCacheAttentionCityDatas() {
        LogUtils.d(TAG, "getSortCacheAttentionCityDatas: ");
        // Created before the try, so callers get an empty list rather than null when there are no
        // cities or the first step throws.
        List<AttentionCityWeatherModel> models = new ArrayList<>();
        try {
            List<AttentionCityWeatherEntity> attentionCityWeatherEntitys = querySortAttentionCityWeatherEntitys();
            if (null != attentionCityWeatherEntitys && !attentionCityWeatherEntitys.isEmpty()) {
                for (int i = 0; i < attentionCityWeatherEntitys.size(); i++) {
                    AttentionCityWeatherEntity entity = attentionCityWeatherEntitys.get(i);
                    if (null != entity) {
                        // Copy holding only area code, city name, position flag, attention time
                        // and sun times; the cached weather fields are left out.
                        AttentionCityWeatherEntity modelItem = new AttentionCityWeatherEntity(entity.getAreaCode(), entity.getCityName(), entity.getIsPosition(), entity.getAttentionTime());
                        modelItem.setSunSetTime(entity.getSunSetTime());
                        modelItem.setSunRiseTime(entity.getSunRiseTime());
                        String weatherDate = entity.getWeatherDate();
                        Log.d("wm", "getCacheAttentionCityDatas->:" + weatherDate);
                        // 缓存天气不是今天的，只保留城市基本信息
                        if (TextUtils.isEmpty(weatherDate) || !AppTimeUtils.isSameDate(new Date(), AppTimeUtils.strToDateLong(weatherDate))) {
                            // E.g. a weatherDate from yesterday replaces the entry with the bare
                            // copy, while one from today keeps the full cached entity.
                            entity = modelItem;
                        }
                        // Each kept entity is wrapped with the constant 1; null entries are
                        // skipped without a placeholder.
                        models.add(new AttentionCityWeatherModel(1, entity));
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        return models;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any use of these fields after destroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<WeatherCity>> queryAttentionCityAreaCode() {
        // What is emitted and when is defined by AttentionCityAreaCodeSource, which receives this
        // model.
        return Observable.create(new AttentionCityAreaCodeSource(this));
    }

    /**
     * 查询关注城市列表
     */
    @Override
    public List<AttentionCityWeatherEntity> querySortAttentionCityWeatherEntitys() {
        LogUtils.d(TAG, "querySortAttentionCityWeatherEntitys: ");
        List<AttentionCityWeatherEntity> allAttentionCityWeatherEntity = GreenDaoManager.getInstance().selectAllAttentionCityWeather();
        // Sorted in place by the entities' own compareTo order before being returned.
        Collections.sort(allAttentionCityWeatherEntity);
        LogUtils.d(TAG, "querySortAttentionCityWeatherEntitys排序后集合个数: " + allAttentionCityWeatherEntity.size());
        return allAttentionCityWeatherEntity;
    }

    @Override
    public Observable<BaseResponse<String>> requestConfigData(RequestBody body) {
        // The caller builds the request body; it and the service Observable pass through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).requestConfigData(body);
    }

    @Override
    public WeatherCity requestDeleteOneAttentionCity(AttentionCityWeatherEntity waitDeleteCity) {
        // The selection and positioning flags are reset and saved before the attention row is
        // deleted. An exception in any step returns null, but steps already done stay applied.
        if (waitDeleteCity != null) {
            try {
                // The attention entity keeps the area code as a number, but the city lookup takes
                // a string.
                WeatherCity oneWeatherCity = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(String.valueOf(waitDeleteCity.getAreaCode()));
                oneWeatherCity.setIsSelected(0);
                oneWeatherCity.setIsPositioning(0);
                GreenDaoManager.getInstance().updateDistrictSelectState(oneWeatherCity);
                GreenDaoManager.getInstance().deleteAttentionCityWeatherByAreaCode(waitDeleteCity.getAreaCode());
                return oneWeatherCity;
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public Observable<BaseResponse<String>> requestNewConfigData(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).requestNewConfigData(body);
    }

    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityWeatherEntity> allAttentionCityWeatherEntity) {
        // A null or empty list writes nothing.
        if (null != allAttentionCityWeatherEntity && !allAttentionCityWeatherEntity.isEmpty()) {
            GreenDaoManager.getInstance().updateAllAttentionCityWeather(allAttentionCityWeatherEntity);
        }
    }

    @Override
    public WeatherCity updateTableLocation(LocationCityInfo locationCity) {
        LogUtils.d("wangming", "updateTableLocation: ");
        // Returned even if a later step throws, because the catch only logs. It is null only if
        // the DAO update threw or returned null.
        WeatherCity locationWeatherCity = null;
        try {
            locationWeatherCity = GreenDaoManager.getInstance().updateTableLocation(locationCity);
            if (locationWeatherCity != null && !TextUtils.isEmpty(locationWeatherCity.getAreaCode())) {
                LogUtils.d("wangming", "updateTableLocation->requestInsertLocationAttentionCity->locationWeatherCity: " + locationWeatherCity.toString());
                String locationAreaCode = locationWeatherCity.getAreaCode();
                LogUtils.d(TAG, "updateTableLocation: 新定位的城市areaCode:" + locationAreaCode);
                //查询当前数据库中定位城市
                AttentionCityWeatherEntity locationAttentionCity = GreenDaoManager.getInstance().queryLocationAttentionCity();
                if (null != locationAttentionCity) {
                    LogUtils.d(TAG, "updateTableLocation: 旧定位城市:" + locationAttentionCity.toString());
                    //新定位城市与旧定位城市一致，不需要重新插入
                    if (locationAreaCode.equals(String.valueOf(locationAttentionCity.getAreaCode()))) {
                        LogUtils.d(TAG, "updateTableLocation: 新定位的城市和旧定位城市相同，不需要重新插入");
                        return locationWeatherCity;
                    } else {
                        LogUtils.d(TAG, "updateTableLocation: 新定位的城市和旧定位城市不同，删除旧定位城市:" + locationAttentionCity.getCityName() + "，再插入新城市");
                    }
                    // A different old position city is deleted and its
                    // DeleteAttentionCityCompleteEvent posted before the new one is inserted; with
                    // no old one, insertion runs directly.
                    GreenDaoManager.getInstance().deleteAttentionCityWeatherByAreaCode(locationAttentionCity.getAreaCode());

                    EventBus.getDefault().post(new DeleteAttentionCityCompleteEvent(locationAttentionCity));
                }

                // Long.parseLong needs a purely numeric area code; any other value throws into the
                // catch after the old city was already deleted, so nothing new is inserted.
                GreenDaoManager.getInstance().requestInsertLocationAttentionCity(Long.parseLong(locationWeatherCity.getAreaCode()),
                        locationWeatherCity.getDistrict(),
                        locationWeatherCity.getIsPositioning());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationWeatherCity;
    }


    /**
     * 上传定位城市给服务器
     */
    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody body) {
        // Passes the caller's body to the service and returns its Observable unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).uploadPositionCityRainRemind(body);
    }
}
