/*
 * Sets up the Fox SDK and shows buoy ads in a FoxWallView. Credentials are kept as one
 * "key,secret" string, which splitAppId breaks into a two-slot array. init applies the pair and
 * starts FoxSDK, and showAd applies the strategy's pair to the wall view before loading. The
 * non-forced init path remembers the last id in preferences, so repeated calls with the same id
 * skip re-initialising.
 */
package com.lorvivia.sdk.ad.tuia.utils;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.lechuan.midunovel.base.util.crash.FoxBaseCrashUtils;
import com.lechuan.midunovel.view.FoxSDK;
import com.lechuan.midunovel.view.FoxWallView;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.AdType;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.tuia.listener.TuiAListener;

import java.lang.reflect.Field;

import unnamed.AdErrorCode;
import unnamed.AppContextProvider;
import unnamed.AdPrefsHelper;

/**
 * Description: <br/>
 * 托拉拽广告代理类
 */


public class TUIAProxy {

    private static final String MS_APP_ID_KEY = "ms_app_id_key";

    //非强制时仅在AppId与上次保存的不同时才重新初始化
    public static void init(String rootStrategyAdId, boolean isMy) {
        if (isMy) {
            try {
                init(rootStrategyAdId);
            } catch (Exception ignored) {

            }
        } else {
            String msAppId = AdPrefsHelper.getString(MS_APP_ID_KEY, "");
            // For example, with "k,s" saved, another call with "k,s" does nothing, while "k2,s"
            // re-initialises.
            if (!TextUtils.equals(rootStrategyAdId, msAppId)) {
                try {
                    init(rootStrategyAdId);
                } catch (Exception ignored) {
                } finally {
                    // Runs in finally, so the id is saved even when init throws, and that id is
                    // not retried on the next call.
                    AdPrefsHelper.putString(MS_APP_ID_KEY, rootStrategyAdId);
                }
            }
        }
    }

    public static void init(String appId) {
        //设置正式AppId和AppSecretKey
        String[] strings = splitAppId(appId);
        try {
            // The length check always passes because splitAppId returns two slots; the emptiness
            // checks are what reject an id that did not split. FoxSDK.init below runs whether or
            // not the pair was written.
            if ((strings.length == 2) && !TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
                FoxBaseCrashUtils foxBaseCrashUtils = new FoxBaseCrashUtils();
                // Reflection writes the key and secret into the mAppKey and mAppSecret fields of a
                // new FoxBaseCrashUtils; a missing field throws, and the catch then skips
                // FoxSDK.init as well.
                Field appKey = foxBaseCrashUtils.getClass().getDeclaredField("mAppKey");
                appKey.setAccessible(true);
                appKey.set(foxBaseCrashUtils, strings[0]);

                Field appSecret = foxBaseCrashUtils.getClass().getDeclaredField("mAppSecret");
                appSecret.setAccessible(true);
                appSecret.set(foxBaseCrashUtils, strings[1]);
            }
            //初始化
            FoxSDK.init(AppContextProvider.getContext());
        } catch (Exception ignored) {
        }
    }

    public static void showAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        try {
            String adType = adInfo.mAdType;
            ViewGroup viewContainer = adInfo.getAdParameter().getViewContainer();
            // These types get no view and no callback here; only the buoy branch builds and loads
            // an ad.
            if (TextUtils.equals(adType, AdType.SPLASH.adType)
                    || TextUtils.equals(adType, AdType.BANNER.adType)
                    || TextUtils.equals(adType, AdType.INTERACTION.adType)
                    || TextUtils.equals(adType, AdType.FULL_SCREEN_VIDEO.adType)
                    || TextUtils.equals(adType, AdType.REWARD_VIDEO.adType)
                    || TextUtils.equals(adType, AdType.NATIVE_TEMPLATE.adType)
                    || TextUtils.equals(adType, AdType.SELF_RENDER.adType)) {
            } else if (TextUtils.equals(adType, AdType.BUOY.adType)) {
                FoxWallView wallView = new FoxWallView(AppContextProvider.getContext(), 0);
                //视图离开窗口时销毁
                if (viewContainer != null) {
                    viewContainer.removeAllViews();
                    viewContainer.addView(wallView);
                    // Called after removeAllViews so that the helper's 0×0 detach watcher is not
                    // cleared and can destroy the wall view when the container leaves the window.
                    TUIAViewHelper.bindEmptyView(adInfo, wallView);
                }

                // A non-numeric id throws NumberFormatException, which lands in the catch and is
                // reported as AD_SHOW_FAILED.
                int adId = Integer.parseInt(adInfo.mParallelStrategy.adId);

                String[] strings = splitAppId(adInfo.mParallelStrategy.adsAppId);
                if (strings.length == 2 && !TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
                    wallView.setConfigInfo(strings[0], strings[1]);
                }
                wallView.setAdListener(new TuiAListener(adInfo, mAbsAdCallBack));
                wallView.loadAd(adId);
            }
        } catch (Exception ignored) {
            mAbsAdCallBack.onAdError(adInfo, AdErrorCode.AD_SHOW_FAILED.code, AdErrorCode.AD_SHOW_FAILED.message);
        }
    }

    /**
     * 分割AppId
     * 格式: appKey,appSecret
     */
    public static String[] splitAppId(String appId) {
        // Always two slots, and both stay null unless the input splits into exactly two non-empty
        // parts. For example, "k,s" gives [k, s], while "k,s,t", ",s" and "k," (split drops the
        // trailing empty part, leaving one element) all give [null, null].
        String[] ret = new String[2];
        if (!TextUtils.isEmpty(appId) && appId.contains(",")) {
            String[] appIds = appId.split(",");
            try {
                if ((appIds.length == 2) && !TextUtils.isEmpty(appIds[0]) && !TextUtils.isEmpty(appIds[1])) {
                    ret[0] = appIds[0];
                    ret[1] = appIds[1];
                }
            } catch (Exception ignored) {

            }
        }
        return ret;
    }

}
