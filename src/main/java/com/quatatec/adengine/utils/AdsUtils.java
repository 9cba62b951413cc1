/*
 * Static helpers shared by the ad engine. Some test an AdInfo's position string to pick a layout
 * style or to exempt a slot from show checks. Others pull a title and an APK/H5 type out of
 * whichever provider ad object the AdInfo holds. The rest handle close bookkeeping:
 * setFeedAdStyle's click handler calls statisticClose, which saves the time under
 * getCloseKey(position) in PreferenceHelper and adds that key to the in-memory closeAdlist.
 * isTodayAds reads the saved time back, isShowAd checks the list, and reset empties it.
 */
package com.quatatec.adengine.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import unnamed.ConfigPrefs;
import unnamed.PreferenceHelper;
import unnamed.LogUtils;

/**
 * 广告工具类
 */
public class AdsUtils {

    /**
     * Log tag passed to LogUtils by requestAdOverTime.
     */
    public static final String TAG = "QuatatecAdSdk-->";

    /**
     * 当前位置关闭广告集合，保存这个位置是被关闭的
     */
    public static List<String> closeAdlist = new ArrayList<>();

    /**
     * 判断广告是否需要判断展示，以下位置不需要判断
     */
    public static boolean isNeedJudgeShow(AdInfo info) {
        // A null info is treated like any position that needs the show checks, so the result is
        // true.
        if (info == null) {
            return true;
        }
        String position = info.getPosition();
        // Returns false only for these eight exact, case-sensitive positions. Any other value
        // gives true, including a null position, because TextUtils.equals treats null as unequal
        // to each literal.
        return !TextUtils.equals(position, "zhuge_start_cold")
                && !TextUtils.equals(position, "zhuge_start_hot")
                && !TextUtils.equals(position, "zhuge_home_bottom_insert")
                && !TextUtils.equals(position, "zhuge_hometop")
                && !TextUtils.equals(position, "zhuge_desktop")
                && !TextUtils.equals(position, "zhuge_Recharge")
                && !TextUtils.equals(position, "zhuge_lockscreen")
                && !TextUtils.equals(position, "zhuge_launcher_insert_221");
    }


    /**
     * 该位置适合使用新闻内容的样式，这个并不包括h5
     */
    public static boolean isUseNewsStyle(AdInfo adInfo) {
        // adInfo must not be null here; unlike isUseH5NewsStyle there is no guard. Matches are
        // exact, so "zhuge_info_ad6" or a different letter case gives false.
        return (TextUtils.equals(adInfo.getPosition(), "zhuge_info_ad1")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_info_ad3")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_info_ad5")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_15dayinfo_ad1")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_15dayinfo_ad2")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_15dayinfo_ad3")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_15dayinfo_ad4")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_15dayinfo_ad5")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_airinfo_ad1")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_airinfo_ad2")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_airinfo_ad3")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_airinfo_ad4")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_airinfo_ad5"));
    }

    /**
     * The same check; the view (the bottom close of the news layout) shows only in news style.
     */
    public static boolean isUseNewsStyle(AdInfo adInfo, View newsView) {
        // Delegates to the one-argument check, then uses GONE so the view takes no space outside
        // news style; a null view only skips the visibility change.
        boolean news = isUseNewsStyle(adInfo);
        if (newsView != null) {
            newsView.setVisibility(news ? View.VISIBLE : View.GONE);
        }
        return news;
    }

    /**
     * h5新闻样式
     */
    public static boolean isUseH5NewsStyle(AdInfo adInfo) {
        // Null input returns false, so callers may pass an unchecked AdInfo.
        if (adInfo == null) {
            return false;
        }
        return (TextUtils.equals(adInfo.getPosition(), "zhuge_yidiannews_AD1")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_yidiannews_AD2")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_yidiannews_AD3")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_yidiannews_AD4")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_yidiannews_AD5")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_news_AD1")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_news_AD2")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_news_AD3")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_news_AD4")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_news_AD5"));
    }

    /**
     * 根据广告类型获取广告的点击事件
     */
    public static String getAdClickTypeByAdType(String adType) {
        // Only the exact value AdType.APK yields "1"; H5, IMAGE, VIDEO, any other string and null
        // all yield "0".
        if (AdType.APK.equals(adType)) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * 位置内容需要关闭操作
     */
    public static boolean isUseUnNewsNoCornersStyle(AdInfo adInfo) {
        if (adInfo == null) {
            return false;
        }
        // A null position fails both comparisons and returns false.
        String position = adInfo.getPosition();
        return TextUtils.equals("zhuge_setcity_bottom", position)
                || TextUtils.equals("zhuge_appback", position);
    }

    /**
     * 锁屏位置使用的样式
     */
    public static boolean isLockViewStyle(AdInfo info) {
        // info must not be null; only the lock-screen slot matches.
        return TextUtils.equals(info.getPosition(), "zhuge_lockscreen");
    }

    /**
     * 根据广告类型获取广告类型
     * 穿山甲广告类型
     */
    public static String getCsjAdType(TTNativeAd csjFeedAd) {
        // Starts from H5, so any interaction type other than 4 is reported as a web ad.
        String temAdType = AdType.H5;
        //交互类型为4时为下载类广告
        if (4 == csjFeedAd.getInteractionType()) {
            temAdType = AdType.APK;
        }
        return temAdType;
    }

    /**
     * 根据广告类型获取广告类型
     * 穿山甲广告类型
     */
    public static String getCsjDrawAdType(TTNativeExpressAd ttDrawFeedAd) {
        String temAdType = AdType.H5;
        // Same rule as getCsjAdType, for express ads: 4 gives APK, anything else H5.
        if (4 == ttDrawFeedAd.getInteractionType()) {
            temAdType = AdType.APK;
        }
        return temAdType;
    }


    /**
     * 获取广告信息-从广告对象中获取
     *
     * @return 返回数组
     * String mAdTitle = adInfoArr[0];
     * String mAdType = adInfoArr[1];
     */
    public static String[] getAdRequestResultAdInfo(AdInfo adInfo) {
        // Both elements default to "", so an unrecognised ad source or a missing provider object
        // returns {"", ""}.
        String mAdTitle = "";
        String mAdType = "";
        // getAdSource is called before the later null checks, so adInfo must be non-null on entry.
        if (TextUtils.equals(adInfo.getAdSource(), "chuanshanjia")) {
            //穿山甲
            if (adInfo != null && adInfo.getTtFeedAd() != null) {
                TTNativeAd csjFeedAd = adInfo.getTtFeedAd();
                if (!TextUtils.isEmpty(csjFeedAd.getTitle())) {
                    mAdTitle = csjFeedAd.getTitle();
                }
                mAdType = getCsjAdType(csjFeedAd);
            } else if (adInfo.getTTDrawFeedAd() != null) {
                TTNativeExpressAd csjDrawFeedAd = adInfo.getTTDrawFeedAd();
                mAdType = getCsjDrawAdType(csjDrawFeedAd);
            }
        } else if (TextUtils.equals(adInfo.getAdSource(), "youlianghui")) {
            //优量汇
            if (adInfo != null && adInfo.getNativeUnifiedADData() != null) {
                NativeUnifiedADData ylhFeedAd = adInfo.getNativeUnifiedADData();
                if (ylhFeedAd != null) {
                    if (!TextUtils.isEmpty(ylhFeedAd.getTitle())) {
                        mAdTitle = ylhFeedAd.getTitle();
                    }
                    mAdType = getYlhAdType(ylhFeedAd);
                }
            }
        } else if (TextUtils.equals(adInfo.getAdSource(), "baidu")) {
            //百度
            if (adInfo != null && adInfo.getNativeResponse() != null) {
                NativeResponse baiDuFeedAd = adInfo.getNativeResponse();
                if (baiDuFeedAd == null) {
                    mAdType = "";
                } else {
                    // The Baidu branch never fills the title; the type depends on whether the
                    // response needs an app download.
                    mAdTitle = "";
                    mAdType = baiDuFeedAd.isNeedDownloadApp() ? AdType.APK : AdType.H5;
                }
            }
        } else if (TextUtils.equals(adInfo.getAdSource(), "midas")) {
            if (adInfo != null && adInfo.getAdInfoModel() != null) {
                AdInfoModel midasAdInfoModel = adInfo.getAdInfoModel();
                if (midasAdInfoModel == null) {
                    mAdType = "";
                } else {
                    if (!TextUtils.isEmpty(midasAdInfoModel.title)) {
                        mAdTitle = midasAdInfoModel.title;
                    }
                    // The Midas title is taken only when non-empty; isDownloadType true maps to
                    // APK, false to H5.
                    mAdType = midasAdInfoModel.isDownloadType ? AdType.APK : AdType.H5;
                }
            }
        }
        return new String[]{mAdTitle, mAdType};

    }

    /**
     * 根据广告类型获取广告类型
     * 优量汇聚广告类型
     */
    public static String getYlhAdType(NativeUnifiedADData datum) {
        // Null falls back to H5, the same default the CSJ helpers use.
        if (datum == null) {
            return AdType.H5;
        } else {
            if (datum.isAppAd()) {
                return AdType.APK;
            } else return AdType.H5;
        }
    }

    /**
     * 设置关闭按钮功能
     */
    public static void setFeedAdStyle(AdInfo adInfo, View feedView, ViewGroup container) {
        // Any exception, for example from a null feedView, is swallowed, so the ad stays on screen
        // without close handling.
        try {
            ImageView closeView = feedView.findViewById(R.id.iv_close);
            //设置关闭按钮功能
            if (closeView != null) {
                // The close icon is made visible even if the layout hides it; a layout without
                // iv_close gets no close handling.
                closeView.setVisibility(View.VISIBLE);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click hides the whole container before recording the close with the
                        // container's context; with no container the click does nothing.
                        if (container != null) {
                            container.setVisibility(View.GONE);
                            statisticClose(adInfo.getPosition(), container.getContext(), feedView);
                        }
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * 给日志统计保存关闭按钮的关闭位置信息
     */
    public static void statisticClose(String position, Context context, View feedView) {
        // Closes on these positions are not remembered: no timestamp is saved, no list entry is
        // added and the feed view is left as it is.
        if (TextUtils.equals("zhuge_start_cold", position)
                || TextUtils.equals("zhuge_start_hot", position)
                || TextUtils.equals("zhuge_home_insert_221", position)
                || TextUtils.equals("zhuge_launcher_insert_221", position)
                || TextUtils.equals("zhuge_lockscreen", position)
                || TextUtils.equals("zhuge_Recharge", position)
                || TextUtils.equals("zhuge_xiaoman_video", position)
                || TextUtils.equals("zhuge_xiaoman_video2", position)
                || TextUtils.equals("zhuge_start_hot_2", position)
                || TextUtils.equals("zhuge_start_cold_2", position)
                || TextUtils.equals("zhuge_appback", position)) {
            //这些位置关闭不算关闭整个位置
            return;
        } else {
            // Example: closing "zhuge_info_ad1" stores the current millisecond time under
            // "zhuge_info_ad1_clickad", which isTodayAds later compares with today.
            long timeStamp = System.currentTimeMillis();
            String adCloseKey = getCloseKey(position);
            if (!TextUtils.isEmpty(adCloseKey)) {
                PreferenceHelper.getInstance().putLong(adCloseKey, timeStamp);
                // Each close appends the key again, so the list can hold duplicates; contains in
                // isShowAd is unaffected.
                if (closeAdlist != null) {
                    closeAdlist.add(adCloseKey);
                }
            }
            //开机广告
            if (feedView != null) {
                // position must be non-null when feedView is given, since equals is called on it
                // here.
                if (position.equals("zhuge_start_cold") || position.equals("zhuge_start_hot")) {
                    //开机广告不隐藏广告view
                } else {
                    // The feed view is hidden in addition to the container hidden by
                    // setFeedAdStyle's handler.
                    feedView.setVisibility(View.GONE);
                }
            }
        }
    }

    public static String getCloseKey(String position) {
        // Plain concatenation; a null position gives "null_clickad".
        return position + "_clickad";
    }

    /**
     * Values placed in the type element of getAdRequestResultAdInfo and returned by the provider
     * type helpers.
     */
    public interface AdType {
        //apk,h5,image,video 这是我们自己定义的类型，不是广告平台提供的值
        String APK = "apk";
        String H5 = "h5";
        String IMAGE = "image";
        String VIDEO = "video";
    }

    /**
     * 当前广告位是否在关闭列表中
     */
    public static boolean isShowAd(String position) {
        // closeAdlist stores keys from getCloseKey, so the argument matches a recorded close only
        // in that form, such as "zhuge_info_ad1_clickad"; a bare position returns false.
        if (closeAdlist != null && closeAdlist.contains(position)) {
            return true;
        }
        return false;
    }


    /**
     * 判断保存的关闭时间是否为今天
     *
     * @param preferenceKey AdsUtils.getCloseKey(position)
     */
    public static Boolean isTodayAds(Context context, String preferenceKey) {
        // Any exception while reading the preference or the calendars is printed, and the method
        // returns false.
        try {
            // 当前时间
            Calendar todayDate = Calendar.getInstance();
            // 上次点击的时间
            Calendar lastClickTime = Calendar.getInstance();
            // 获取保存的上次点击时间
            Long setTimeSTR = PreferenceHelper.getInstance().getLong(preferenceKey, 0L);
            // The concatenation always yields at least "0", so this branch always runs. A key
            // never saved reads 0, the 1970 epoch, whose year differs from now, so the result is
            // false.
            if (!TextUtils.isEmpty(setTimeSTR + "")) {
                Long setTime = setTimeSTR;
                // 获得上次点击的时间
                lastClickTime.setTimeInMillis(setTime);
                // 查看 上次点击时间 和 今天是否是同一年
                if (todayDate.get(Calendar.YEAR) == lastClickTime.get(Calendar.YEAR)) {
                    // 查看 上次点击时间 和 今天是否是同一天
                    int d = todayDate.get(Calendar.DAY_OF_YEAR) - lastClickTime.get(Calendar.DAY_OF_YEAR);
                    // The close counts as today only for the same year and day of year in the
                    // device's default time zone. Example: a close on the last day of one year
                    // checked on the first day of the next has different years and gives false; a
                    // close yesterday in the same year gives d = 1 and false.
                    if (d == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on an exception or when the saved year differs from the current year.
        return false;
    }


    /**
     * 判断数据是否为空
     */
    public static boolean isListNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 重置广告状态，在新的请求开始时候，设置这个基本数据
     */
    public static void reset() {
        // Clears only the in-memory list; timestamps stored in PreferenceHelper remain, so
        // isTodayAds still reports today's closes.
        if (closeAdlist != null) {
            closeAdlist.clear();
        }
    }


    /**
     * 某些广告位使用了右上角图标布局，并且是广告在前面
     */
    public static boolean isTopTitleRightIcon(AdInfo info) {
        // info must not be null; only the home title slot matches.
        return TextUtils.equals(info.getPosition(), "zhuge_home_title");

    }

    /**
     * 首页卡片内图标广告位
     */
    public static boolean isVoiceRightIcon(AdInfo info) {
        return TextUtils.equals(info.getPosition(), "zhuge_home_incard_icon");

    }


    /**
     * 获取进程名
     */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        // A null process list gives "", as does finding no entry for this pid or a null name on
        // the matching entry.
        if (runningAppProcesses == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            // Compares each running process's pid with the caller's own to find its name.
            if (appProcess.pid == android.os.Process.myPid()) {
                String processName = appProcess.processName;
                if (processName != null) {
                    return processName;
                }
            }
        }
        return "";
    }

    /**
     * 判断距首次请求广告的时间是否超过给定秒数
     *
     * @param seconds 超时秒数
     */
    public static boolean requestAdOverTime(int seconds) {
        boolean overTime = false;
        // Zero or negative seconds turn the check off, so the result stays false.
        if (seconds > 0) {
            Long currentTime = System.currentTimeMillis();
            Long firstRequestTime = ConfigPrefs.getInstance().getLong("AD_SDK_FIRST_REQUEST_AD_TIME", 0L);
            // A stored value of 0 means no first request time has been saved, which also gives
            // false. Example: seconds = 5, first request at T, now T+6000 ms: 6000 > 5000, so it
            // logs and returns true; at exactly T+5000 it returns false.
            if (firstRequestTime.longValue() != 0L && currentTime - firstRequestTime > seconds * 1000) {
                LogUtils.d(TAG, "onADLoaded->请求广告超时");
                overTime = true;
            }
        }
        return overTime;
    }

    /**
     * 判断广告的素材标题和描述是否全部为空，
     * 广告：穿山甲，优量汇，百度，midas，本地自营广告
     */
    public static boolean adBothTitleAndDesEmpty(AdInfo adInfo) {
        if (adInfo == null) {
            return true;
        }
        String adSource = adInfo.getAdSource();
        // adSource must not be null, because switching on a null String throws
        // NullPointerException. Each case returns true when the provider object is missing or when
        // both its title and description are empty.
        switch (adSource) {
            case "chuanshanjia":
                //穿山甲
                TTNativeAd csjFeedAd = adInfo.getTtFeedAd();
                if (csjFeedAd == null) {
                    return true;
                }
                if (TextUtils.isEmpty(csjFeedAd.getTitle())
                        && TextUtils.isEmpty(csjFeedAd.getDescription())) {
                    return true;
                }
                return false;
            case "youlianghui":
                //优量汇
                NativeUnifiedADData youLiangHuiFeedAd = adInfo.getNativeUnifiedADData();
                if (youLiangHuiFeedAd == null) {
                    return true;
                }
                if (TextUtils.isEmpty(youLiangHuiFeedAd.getTitle())
                        && TextUtils.isEmpty(youLiangHuiFeedAd.getDesc())) {
                    return true;
                }
                return false;
            case "ziyunying":
                //自运营广告
                ConfigSelfBean configSelfBean = adInfo.getConfigSelfBean();
                if (configSelfBean == null) {
                    return true;
                }
                if (TextUtils.isEmpty(configSelfBean.getTitle())
                        && TextUtils.isEmpty(configSelfBean.getContentDesc())) {
                    return true;
                }
                return false;
            case "baidu":
                NativeResponse baiDuFeedAd = adInfo.getNativeResponse();
                if (baiDuFeedAd == null) {
                    return true;
                }
                if (TextUtils.isEmpty(baiDuFeedAd.getTitle())
                        && TextUtils.isEmpty(baiDuFeedAd.getDesc())) {
                    return true;
                }
                return false;
            case "midas":
                AdInfoModel midasAdInfoModel = adInfo.getAdInfoModel();
                if (midasAdInfoModel == null) {
                    return true;
                }
                if (TextUtils.isEmpty(midasAdInfoModel.title)
                        && TextUtils.isEmpty(midasAdInfoModel.description)) {
                    return true;
                }
                return false;

        }
        // Sources outside the five cases count as having text, so the result is false.
        return false;
    }

    /**
     * 判断广告对象的标题和描述是否全部为空，未知类型的对象返回false
     */
    public static boolean adBothTitleAndDesEmpty(Object adObject) {
        // Unlike the AdInfo overload, this one picks the provider by instanceof on the object
        // itself.
        if (adObject == null) {
            return true;
        }
        // For each known type, a non-empty title or description returns false at once; with both
        // empty, the chain falls through to true.
        if (adObject instanceof TTNativeAd) {
            TTNativeAd csjFeedAd = (TTNativeAd) adObject;
            if (!TextUtils.isEmpty(csjFeedAd.getTitle()) || !TextUtils.isEmpty(csjFeedAd.getDescription())) {
                return false;
            }
        } else if (adObject instanceof NativeUnifiedADData) {
            NativeUnifiedADData youLiangHuiFeedAd = (NativeUnifiedADData) adObject;
            if (!TextUtils.isEmpty(youLiangHuiFeedAd.getTitle()) || !TextUtils.isEmpty(youLiangHuiFeedAd.getDesc())) {
                return false;
            }
        } else if (adObject instanceof AdInfoModel) {
            AdInfoModel midasAdInfoModel = (AdInfoModel) adObject;
            if (!TextUtils.isEmpty(midasAdInfoModel.title) || !TextUtils.isEmpty(midasAdInfoModel.description)) {
                return false;
            }
        } else if (adObject instanceof NativeResponse) {
            NativeResponse baiDuFeedAd = (NativeResponse) adObject;
            if (!TextUtils.isEmpty(baiDuFeedAd.getTitle()) || !TextUtils.isEmpty(baiDuFeedAd.getDesc())) {
                return false;
            }
        } else {
            // Objects of an unrecognised type return false, matching the AdInfo overload's
            // default.
            if (!(adObject instanceof ConfigSelfBean)) {
                return false;
            }
            ConfigSelfBean configSelfBean = (ConfigSelfBean) adObject;
            if (!TextUtils.isEmpty(configSelfBean.getTitle()) || !TextUtils.isEmpty(configSelfBean.getContentDesc())) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param min 上限（不包含）
     * @return 获取随机数
     */
    public static int getRandomNum(int min) {
        // The argument is the exclusive upper bound, so the result lies in 0..min-1;
        // Random.nextInt throws IllegalArgumentException when it is zero or negative. A new Random
        // is built on every call.
        Random rand = new Random();
        return rand.nextInt(min);
    }

}
