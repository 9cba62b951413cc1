/*
 * Reads the saved push city, a JSON string under the ConfigPrefs key "push_city", which Gson
 * parses into a PushCityBean on every call. Each getter returns an empty string or false when
 * nothing is stored or the parsed bean is null. getCityName and getCityDistrict both return the
 * bean's cityName.
 */
package com.quatatec.deskpushuikit.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.deskpushuikit.bean.PushCityBean;

import unnamed.ConfigPrefs;

/**
 * @Description: 获取保存的城市信息
 */
public class CityUtil {

    /**
     * 获取地级市名称
     * @return
     */
    public static String getCityName(){
        String cityDetail = ConfigPrefs.getInstance().getString("push_city", "");
        String cityName = "";
        if(TextUtils.isEmpty(cityDetail)){
            return cityName;
        }
        PushCityBean pushCityBean = new Gson().fromJson(cityDetail, PushCityBean.class);
        if(pushCityBean == null){
            return cityName;
        }
        // An empty or null cityName keeps the "" default, so this method never returns null.
        if (!TextUtils.isEmpty(pushCityBean.cityName)){
            cityName = pushCityBean.cityName;
        }
        return cityName;
    }

    /**
     * 获取区划名称（取地级市名称）
     * @return
     */
    public static String getCityDistrict(){
        String cityDetail = ConfigPrefs.getInstance().getString("push_city","");
        String cityDistrict = "";
        if (TextUtils.isEmpty(cityDetail)){
            return cityDistrict;
        }
        PushCityBean pushCityBEan = new Gson().fromJson(cityDetail,PushCityBean.class);
        if (pushCityBEan == null){
            return cityDistrict;
        }
        // Same result as getCityName: the district comes from cityName, not from a separate field.
        if (!TextUtils.isEmpty(pushCityBEan.cityName)){
            cityDistrict = pushCityBEan.cityName;
        }
        return cityDistrict;
    }

    /**
     * 获取行政区编码
     * @return
     */
    public static String getAreaCode(){
        String cityDetail = ConfigPrefs.getInstance().getString("push_city","");
        String areaCode = "";
        if (TextUtils.isEmpty(cityDetail)){
            return areaCode;
        }
        PushCityBean pushCityBEan = new Gson().fromJson(cityDetail,PushCityBean.class);
        if (pushCityBEan == null){
            return areaCode;
        }else {
            // Unlike the name getters, areaCode is returned without an emptiness check, so
            // whatever the bean holds, including null, reaches the caller.
            areaCode = pushCityBEan.areaCode;
        }
        return areaCode;
    }

    /**
     * 是否是定位状态
     * @return
     */
    public static boolean getIsLocation(){
        String cityDetail = ConfigPrefs.getInstance().getString("push_city","");
        if (TextUtils.isEmpty(cityDetail)){
            return false;
        }
        PushCityBean pushCityBEan = new Gson().fromJson(cityDetail,PushCityBean.class);
        if (pushCityBEan == null){
            return false;
        }else {
            // Only an isPosition of exactly 1 counts as located; every other value gives false.
            if (1 == pushCityBEan.isPosition) {
                return true;
            } else {
                return false;
            }
        }
    }
}
