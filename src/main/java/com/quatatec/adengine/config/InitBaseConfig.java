/*
 * Starts the ad SDKs and loads the bundled ad configuration. initMidas builds an AdConfig and
 * starts MidasAdSdk, and initChjAd hands an app id to TTAdManagerHolder. readlocalData parses the
 * asset ad_config_zg.json and passes it to AdsConfig, unless the copy stored in ConfigPrefs lists
 * at least as many ads. openAdTimeOut reads a per-ad stored entry to give a display time limit in
 * milliseconds, and the shared instance carries mLastClickTime, which throttles readlocalData.
 */
package com.quatatec.adengine.config;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.maverickce.assemadbase.config.AdConfig;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigPrefs;

public class InitBaseConfig {

    public static String btnColor = "#12B0FF";
    /**
     * elapsedRealtime, in milliseconds, of the last readlocalData call that got past the 500 ms
     * check; it is set before parsing, so a call that later fails still counts.
     */
    public long mLastClickTime = 0;
    public static InitBaseConfig instance;

    public static InitBaseConfig getInstance(){
        if (instance == null) {
            synchronized (InitBaseConfig.class) {
                if (instance == null) {
                    instance = new InitBaseConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Init首次进入配置
     */
    public static void initMidas(Context context, String wxqAppId, String productId, String taruContentId,
                                 String mongolianCattle, String youLaiYouUppositeId, boolean isRelease, String coolAppId,
                                 String logical, String taruExceptionId, String happyId) {
        Map<String, String> entrustInfo = new HashMap<>(3);
        // trim() needs a non-null coolAppId, while the other two ids are stored as given.
        entrustInfo.put("chuanshanjia", coolAppId.trim());
        entrustInfo.put("youlianghui", logical);
        entrustInfo.put("kuaishou", happyId);
        AdConfig adConfig = new AdConfig.Build()
                .setAppId(wxqAppId)
                .setProductId(productId)
                .setChannel(taruContentId)
                .setEntrustInitMap(entrustInfo)
                .setIsFormal(isRelease)//是否正式版
                .setSplashBottomHeightDp(108)
                .setCompliance(true)
                .build();
        MidasAdSdk.init((Application) context.getApplicationContext(), adConfig);
    }

    public void initChjAd(Context context, String appId) {
        TTAdManagerHolder.init(context, appId);
    }

    public void readlocalData(Context context) {
        try {
            // Drops calls that arrive within 500 ms of the last accepted one: of calls at 1000 and
            // 1300 ms only the first runs, and a third at 1600 ms runs because 600 ms have passed
            // since 1000.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = android.os.SystemClock.elapsedRealtime();
            Gson gson = new Gson();
            com.quatatec.adengine.bean.ConfigBean configBean = gson.fromJson(JsonUtils.readJSONFromAsset(context, "ad_config_zg.json"),
                    com.quatatec.adengine.bean.ConfigBean.class);
            String localconfig = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO", "");
            if (!TextUtils.isEmpty(localconfig) && configBean != null) {
                com.quatatec.adengine.bean.ConfigBean localConfigBean = gson.fromJson(localconfig,
                        com.quatatec.adengine.bean.ConfigBean.class);
                // the locally stored config already covers at least as many ads as the bundled asset
                if (localConfigBean != null && !CollectionUtils.isEmpty(localConfigBean.getAdList()) && !CollectionUtils.isEmpty(configBean.getAdList())
                        && localConfigBean.getAdList().size() >= configBean.getAdList().size()) {
                    // The stored config wins when both lists are non-empty and it has at least as
                    // many ads: 12 stored against 10 bundled returns here, while 8 stored, or an
                    // empty list on either side, lets the asset be applied.
                    return;
                }
            }
            if (configBean == null) {
                return;
            }
            AdsConfig.setAdsInfoslist(configBean);
        } catch (JsonSyntaxException e) {
            // Only JSON syntax errors are caught and printed; any other exception reaches the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * Reads the entry stored under AD_SDK_CONFIG_INFO_ plus adname and returns openShowMaxtTime
     * seconds as milliseconds, falling back to 10 seconds when the entry is missing, unparsable or
     * negative: 5 gives 5000, -1 or no entry gives 10000, and 0 gives 0.
     */
    public static int openAdTimeOut(String adname) {
        int time = 10;
        try {
            Gson gson = new Gson();
            String openConfig = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO_" + adname, "");
            if (!TextUtils.isEmpty(openConfig)) {
                com.quatatec.adengine.bean.ConfigBean.AdListBean adListBean = gson.fromJson(openConfig, com.quatatec.adengine.bean.ConfigBean.AdListBean.class);
                if (adListBean != null && adListBean.getOpenConfig() != null && adListBean.getOpenConfig().openShowMaxtTime >= 0) {
                    time = adListBean.getOpenConfig().openShowMaxtTime;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time * 1000;
    }
}
