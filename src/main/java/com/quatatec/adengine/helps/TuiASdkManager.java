/*
 * Requests two ad slots, one fixed and one floating, through FoxCustomerTm, keeps the TuiABean
 * parsed from each slot's latest response, and later posts an exposure report to the URL in that
 * bean. State lives in a lazily created singleton shared by all callers. An init method must run
 * and its onReceiveAd callback must deliver parseable JSON before the matching adExposed method
 * sends anything. The device id passed to loadAd is oaId on Android 10 and later, and the IMEI on
 * earlier versions.
 */
package com.quatatec.adengine.helps;

import android.os.Build;
import android.text.TextUtils;

import com.agile.frame.utils.ContextUtils;
import com.agile.frame.utils.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lechuan.midunovel.base.okgo.OkGo;
import com.lechuan.midunovel.base.okgo.callback.StringCallback;
import com.lechuan.midunovel.base.okgo.model.Response;
import com.lechuan.midunovel.base.util.FoxBaseCommonUtils;
import com.lechuan.midunovel.view.FoxCustomerTm;
import com.lechuan.midunovel.view.FoxNsTmListener;
import com.quatatec.adengine.bean.TuiABean;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: TUIA Ad 帮助类
 */


public class TuiASdkManager {
    /**
     * Loader for each slot; every init call replaces it with a new instance and a new listener.
     */
    public FoxCustomerTm mOxCustomerTmBig;
    public FoxCustomerTm mOxCustomerTmSmall;
    /**
     * Last parsed response for the slot. It is null until the first onReceiveAd and becomes null
     * again if a later response fails to parse.
     */
    public TuiABean tuiABeanBig = null;
    public TuiABean tuiABeanSmall = null;
    // 单例
    public static volatile TuiASdkManager instance;
    //TUIA 广告位ID
    public static final int AD_TUIA_BIG = 328467;  //固定位置
    public static final int AD_TUIA_SMALL = 329071;//悬浮位置

    /**
     * Device id used on API level 29 and above; it stays empty until something assigns it.
     */
    public static String oaId = "";

    public static final String TuiaSdkBig = "TuiaSdkguding";
    public static final String TuiaSdkSmall = "TuiaSdkxuanfu";

    /**
     * Double-checked locking; because instance is volatile, a thread that skips the lock still
     * sees a fully constructed object.
     */
    public static TuiASdkManager getInstance() {
        if (null == instance) {
            synchronized (TuiASdkManager.class) {
                if (null == instance) {
                    instance = new TuiASdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only JsonSyntaxException is caught and turned into a null result; other exceptions reach the
     * caller.
     */
    public static <T> T parse(String json, Class<T> clazz) {
        T value = null;
        try {
            Gson gson = new Gson();
            value = gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            // 解析失败时返回 null
        }
        return value;
    }

    /**
     * 初始化Tuia 固定位置广告
     */
    public void initTuiAADBig() {
        mOxCustomerTmBig = new FoxCustomerTm(ContextUtils.getContext());
        // SDK_INT > P selects API 29 or higher, so oaId is sent there and the IMEI on older
        // versions.
        mOxCustomerTmBig.loadAd(AD_TUIA_BIG, Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? oaId:DeviceUtils.getIMEI(ContextUtils.getContext()));
        mOxCustomerTmBig.setAdListener(new FoxNsTmListener() {
            @Override
            public void onFailedToReceiveAd() {
            }

            @Override
            public void onReceiveAd(String s) {
                // A failed parse stores null here, which makes adExposedBig skip its report until
                // a valid response arrives.
                TuiABean tuiABean = parse(s, TuiABean.class);
                tuiABeanBig = tuiABean;
                FoxCustomerTm oxCustomerTm = mOxCustomerTmBig;
            }

            @Override
            public void onAdActivityClose(String s) {
            }
        });
    }

    /**
     * 初始化Tuia 悬浮广告
     */
    public void initTuiAADSmall() {
        mOxCustomerTmSmall = new FoxCustomerTm(ContextUtils.getContext());
        mOxCustomerTmSmall.loadAd(AD_TUIA_SMALL, Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? oaId:DeviceUtils.getIMEI(ContextUtils.getContext()));
        mOxCustomerTmSmall.setAdListener(new FoxNsTmListener() {
            @Override
            public void onFailedToReceiveAd() {

            }

            @Override
            public void onReceiveAd(String s) {
                TuiABean tuiABean = parse(s, TuiABean.class);
                tuiABeanSmall = tuiABean;
                FoxCustomerTm oxCustomerTm = mOxCustomerTmSmall;
            }

            @Override
            public void onAdActivityClose(String s) {

            }
        });
    }


    public TuiABean getTuiABeanBig() {
        return tuiABeanBig;
    }

    public TuiABean getTuiABeanSmall() {
        return tuiABeanSmall;
    }

    public FoxCustomerTm getmOxCustomerTmBig() {
        return mOxCustomerTmBig;
    }

    public FoxCustomerTm getmOxCustomerTmSmall() {
        return mOxCustomerTmSmall;
    }


    /**
     * Tuia固定位置广告-广告曝光上报
     */
    public void adExposedBig() {
        // The report is sent only when the loader exists, a bean has been parsed and its exposure
        // URL is non-empty.
        if (getmOxCustomerTmBig() != null && getTuiABeanBig() != null && !TextUtils.isEmpty(getTuiABeanBig().getReportExposureUrl())) {
            postAdExposed(getTuiABeanBig().getReportExposureUrl());
        }
    }

    /**
     * Tuia悬浮位置广告-广告曝光上报
     */
    public void adExposedSmall() {
        // Same three checks as adExposedBig, applied to the floating slot.
        if (getmOxCustomerTmSmall() != null && getTuiABeanSmall() != null && !TextUtils.isEmpty(getTuiABeanSmall().getReportExposureUrl())) {
            postAdExposed(getTuiABeanSmall().getReportExposureUrl());
        }
    }

    /**
     * Tuia广告-广告曝光上报
     */
    public void postAdExposed(String reportExposureUrl) {
        // The only parameter is device_id, taken from FoxBaseCommonUtils rather than from oaId.
        // The callbacks below add nothing beyond the superclass, so callers never learn whether
        // the report succeeded.
        Map<String, String> params = new HashMap<>();
        params.put("device_id", FoxBaseCommonUtils.getIMEI());
        OkGo.<String>post(reportExposureUrl).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
