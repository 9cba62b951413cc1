/*
 * Decides whether one of several weather pushes can be shown. Each push type maps to its own
 * request key and to one field of the details bean. isCanShow first tries JSON cached under push
 * type plus area code. If that is missing or stale, it makes a blocking request with an empty URL
 * and the mapped key. A cached bean is valid only if its field is present and its deadline is
 * still ahead. A freshly fetched bean needs only the field. Successful fetches are cached and
 * request time is reported. Unlike the news presenter, no top section is attached.
 */
package com.quatatec.deskpushpage.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.deskpushpage.http.DeskPushModel;
import com.quatatec.deskpushpage.response.BaseResponse;
import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushuikit.bean.DayWeatherBean;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.deskpushuikit.bean.MinutelyBean;
import com.quatatec.deskpushuikit.bean.PushCityBean;
import com.quatatec.deskpushuikit.bean.RealWeatherBean;
import com.quatatec.deskpushuikit.bean.TemputerTextBean;
import com.quatatec.deskpushuikit.bean.WarningBean;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.io.IOException;

import retrofit2.Response;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;

public class PushWeatherPresenter extends BaseDeskPushPresenter {

    @Override
    public boolean isCanShow() {
        // An unmapped push type yields null and ends the check before any storage or network
        // access.
        String requestKey = getRequestKey();
        if (TextUtils.isEmpty(requestKey)) {
            return false;
        }
        String cityData = ConfigPrefs.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(cityData)) {
            LogUtils.log(TAG, "cityData 为空");
            return false;
        }
        PushCityBean cityBean = new Gson().fromJson(cityData, PushCityBean.class);
        if (cityBean == null) {
            LogUtils.log(TAG, "外部参数  cityBean 为空");
            return false;
        }
        // Same key format that getRequestData writes, so a still-valid record avoids a request.
        String record = ConfigPrefs.getInstance().getString(mDeskPushType + cityBean.areaCode, "");
        if (!TextUtils.isEmpty(record)) {
            mDetailsBean = new Gson().fromJson(record, DeskPushDetailsBean.class);
            // checkBean(false) also rejects a record whose field for this type is missing, for
            // example a cached bean that holds only a different section.
            if (checkBean(false)) {
                return true;
            }
        }
        //执行网络请求
        return getRequestData(requestKey, cityBean);
    }

    /**
     * A switch on a String throws NullPointerException when the value is null, so mDeskPushType
     * must be set first. Types not listed return null.
     */
    private String getRequestKey() {
        String requestKey = null;
        switch (mDeskPushType) {
            case "YYW_TQ_01":
                requestKey = "today";
                break;
            case "YYW_TQ_02":
                requestKey = "tomorrow";
                break;
            case "YYW_TQ_03":
                requestKey = "minutely";
                break;
            case "YYW_TQ_05":
                requestKey = "alert";
                break;
            case "YYW_TQ_06":
                requestKey = "temperature";
                break;
            case "YYW_RL_05":
                requestKey = "realTime";
                break;
        }
        return requestKey;
    }

    private boolean getRequestData(String requestKey, PushCityBean cityBean) {
        //执行网络请求
        DeskPushModel deskPushModel = new DeskPushModel();
        long start = System.currentTimeMillis();
        String pageIdByType = ConditionMatchUtil.getInstance().getPageIdByType(mDeskPushType);
        //如果是分钟级降雨且经纬度null
        if (TextUtils.equals("minutely", requestKey) && TextUtils.isEmpty(cityBean.latitude)) {
            return false;
        }
        try {
            Response<BaseResponse<DeskPushDetailsBean>> response =
                    deskPushModel.requestPushData(cityBean.isPosition == 1, cityBean.areaCode,
                            cityBean.longitude, cityBean.latitude, "", requestKey).execute();
            if (response.body() != null && response.body().isSuccess()) {
                mDetailsBean = response.body().getData();
                LogUtils.log(TAG, "请求到的素材内容：" + mDetailsBean);
                //判断条件是否有效
                if (checkBean(true)) {
                    // Written with plain Gson, matching the plain Gson read in isCanShow.
                    ConfigPrefs.getInstance().putString(mDeskPushType + cityBean.areaCode, new Gson().toJson(mDetailsBean));
                    long time = System.currentTimeMillis() - start;
                    NPDeskStatisticHelper.scenesRequestCustom(pageIdByType, time + "", true);
                    return true;
                } else {
                    long time = System.currentTimeMillis() - start;
                    NPDeskStatisticHelper.scenesRequestCustom(pageIdByType, time + "", false);
                    LogUtils.log(TAG, "请求的数据无效");
                }
            } else {
                long time = System.currentTimeMillis() - start;
                NPDeskStatisticHelper.scenesRequestCustom(pageIdByType, time + "", false);
                LogUtils.log(TAG, "请求的数据无效");
            }
        } catch (IOException e) {
            // Network errors fall through to the shared failure report and return false.
            e.printStackTrace();
        }
        long end = System.currentTimeMillis() - start;
        NPDeskStatisticHelper.scenesRequestCustom(pageIdByType, end + "", false);
        return false;
    }

    /**
     * Each push type checks only the field paired with its key in getRequestKey, for example
     * "minutely" with mDetailsBean.minutely. Any other type falls out of the switch as invalid.
     */
    private boolean checkBean(boolean isNet) {
        if (mDetailsBean == null) {
            return false;
        }
        switch (mDeskPushType) {
            //判断各自的bean是否为null
            case "YYW_TQ_01":
                DayWeatherBean todayBean = mDetailsBean.today;
                if (todayBean != null && (isNet || checkTime(todayBean.deadline))) {
                    return true;
                }
                break;
            case "YYW_TQ_02":
                DayWeatherBean tomorrowBean = mDetailsBean.tomorrow;
                if (tomorrowBean != null && (isNet || checkTime(tomorrowBean.deadline))) {
                    return true;
                }
                break;
            case "YYW_TQ_03":
                MinutelyBean minutelyBean = mDetailsBean.minutely;
                if (minutelyBean != null && (isNet || checkTime(minutelyBean.deadline))) {
                    return true;
                }
                break;
            case "YYW_TQ_05":
                WarningBean warningBean = mDetailsBean.alert;
                if (warningBean != null && (isNet || checkTime(warningBean.deadline))) {
                    return true;
                }
                break;
            case "YYW_TQ_06":
                TemputerTextBean temputerTextBean = mDetailsBean.tempDescribe;
                if (temputerTextBean != null && (isNet || checkTime(temputerTextBean.deadline))) {
                    return true;
                }
                break;
            case "YYW_RL_05":
                RealWeatherBean realWeatherBean = mDetailsBean.realTime;
                if (realWeatherBean != null && (isNet || checkTime(realWeatherBean.deadline))) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Strict: a deadline equal to the current millisecond counts as expired.
     */
    private boolean checkTime(long deadline) {
        //判断当前时间在deadline之前,则有效
        return System.currentTimeMillis() < deadline;
    }
}
