/*
 * Pairs the data side and the display side of the weather screen. The Model returns network
 * results as Observable streams of BaseResponse and reads or writes local attention-city and
 * location data directly. The View exposes loading and permission prompts, city and attention-city
 * lists, and config-driven entries that take config or deploy data.
 */
package com.pelvivel.jk.weather.main.mvp.contract;

import android.app.Activity;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.quatatec.adengine.bean.ConfigEntity;
import com.quatatec.adengine.bean.DeployData;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface WeatherContract {
    
    /**
     * Methods returning Observable wrap network calls; the others return their result directly to
     * the caller.
     */
    interface Model extends IModel {

        /**
         * Takes a string of area codes, which WeatherModel URL-encodes before the request.
         */
        Observable<BaseResponse<List<WeatherResponseContent>>> getAttentionCityInfo(String trim);

        List<AttentionCityWeatherModel> getSortCacheAttentionCityDatas();

        Observable<List<WeatherCity>> queryAttentionCityAreaCode();

        List<AttentionCityWeatherEntity> querySortAttentionCityWeatherEntitys();

        Observable<BaseResponse<String>> requestConfigData(RequestBody requestBody);

        /**
         * In WeatherModel this returns the city whose selection flags were cleared, or null when
         * the argument is null or a step fails.
         */
        WeatherCity requestDeleteOneAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity);

        Observable<BaseResponse<String>> requestNewConfigData(RequestBody requestBody);

        void saveOrUpdateAttentionCityWeather(List<AttentionCityWeatherEntity> allAttentionCityWeatherEntity);

        /**
         * In WeatherModel this returns the city stored for the new location, which may be null.
         */
        WeatherCity updateTableLocation(LocationCityInfo locationCityInfo);

        Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);
    }
    
    /**
     * Display side; the methods that take city lists or config data refresh the matching part of
     * the screen.
     */
    interface View extends IView {

        void deleteOneAttentionCityComplete(WeatherCity waitDeleteCity);

        Activity getActivity();

        List<WeatherCity> getCity();

        RxPermissions getRxPermissions();

        void goToSelectCity();

        void hideLocationLoading();

        void hidePermissionWarning(String type);

        void refreshAttentionCitys(List<AttentionCityWeatherModel> attentionCityWeatherEntitys);

        void setAttentionCityData(List<AttentionCityWeatherEntity> result);

        void setCity(List<WeatherCity> weatherCityList);

        void showCmGames(ConfigEntity.AttributeMapBean attributeMapBean);

        void showHomeMidDeploy(DeployData data);

        void showHomeTopRightDeploy(ConfigEntity.AttributeMapBean attributeMapBean);

        void showLocationLoading();

        void showLocationWarning(String areaCode);

        void showPermissionWarning(String permission);

        void tableScreenOperate();

        void updateTableLocationComplete(WeatherCity locationWeatherCity);
    }
}
