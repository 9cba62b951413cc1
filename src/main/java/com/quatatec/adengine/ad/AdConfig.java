/*
 * Decides whether an ad may be shown and records shows, storing counters in ConfigPrefs keyed by
 * position and, for self-run ads, by position plus content id. checkShowTimesEveryday and
 * setSuccessTims share a per-position daily count and last-success timestamp, so each check reads
 * what the setter stored on earlier shows. checkZyyAdIsShow and setZyyAdSuccessTims share a
 * lifetime count, two stored config timestamps and the in-memory resetAdmap. isFeedAd and
 * checkIsInner are plain string classifiers.
 */
package com.quatatec.adengine.ad;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;
import unnamed.DateFormatUtils2;

public class AdConfig {
    /**
     * Keys are position + "_" + contentId. A key is added the first time setZyyAdSuccessTims
     * counts that pair; after that the count is not raised again and checkZyyAdIsShow returns true
     * for the pair. As a static field it lasts only as long as the loaded class, not across
     * process restarts.
     */
    public static Map<String, Boolean> resetAdmap = new HashMap<>();
    /**
     * Shared parser for the self-run config JSON read in checkZyyAdIsShow.
     */
    public static Gson gson = new Gson();
    /**
     * 是否为内部位置
     */
    public static boolean checkIsInner(AdInfo adInfo){
        // Exact, case-sensitive match against three fixed positions; any other value, including
        // null, yields false.
        boolean isInner = TextUtils.equals(adInfo.getPosition(),"zhuge_lockscreen")
                || TextUtils.equals(adInfo.getPosition(),"zhuge_launcher_insert_221")
                || TextUtils.equals(adInfo.getPosition(),"zhuge_desktop");
        return isInner;
    }

    public static boolean checkIsBlock(AdInfo adInfo){
        // The argument is not read, and every call returns true.
        boolean isInner = true;

        return isInner;
    }

    /**
     * 本地频控：按自然日统计展示次数
     */
    public static boolean checkShowTimesEveryday(ConfigBean.AdListBean entity) {

        // A null entity counts as not showable.
        if (entity == null) {
            return false;
        }

        // Zero means no success has been recorded for this position yet, which skips the
        // day-change reset below.
        long preSuccessDate = ConfigPrefs.getInstance().getLong("CONFIG_PREV_SUCCESS_DATE_" + entity.getAdPosition(), 0L);

        // When the last success fell on an earlier day, both the count and the date are cleared,
        // and the answer depends only on whether the daily limit is positive; e.g. limit 3 with 3
        // shows yesterday gives true.
        if (preSuccessDate != 0 && !DateFormatUtils2.isSameDay(preSuccessDate, System.currentTimeMillis())) {
            ConfigPrefs.getInstance().putLong("CONFIG_SUCCESSTIMES_" + entity.getAdPosition(), 0L);
            ConfigPrefs.getInstance().putLong("CONFIG_PREV_SUCCESS_DATE_" + entity.getAdPosition(), 0L);
            return entity.getShowMaxTimesDay() > 0;
        }

        long successCounts = ConfigPrefs.getInstance().getLong("CONFIG_SUCCESSTIMES_" + entity.getAdPosition(), 0L);
        // Same day, or no prior success: showable while the count is under the limit, e.g. limit 3
        // and count 2 gives true, while count 3 gives false.
        return entity.getShowMaxTimesDay() > successCounts;

    }

    /**
     * 自有运营
     */
    public static boolean checkZyyAdIsShow(ConfigBean.AdListBean.AdsInfosBean adsInfos, AdInfo adInfo) {
        // With no AdInfo there is nothing to limit, so the ad is allowed.
        if (adInfo == null) {
            return true;
        }

        // The content id is trimmed before it is used in every stored key below.
        return checkZyyAdIsShow(adsInfos, adInfo.getPosition(), adInfo.getAdContentId().trim());
    }

    public static boolean checkZyyAdIsShow(ConfigBean.AdListBean.AdsInfosBean adsInfos, String position, String adContentId) {

        LogUtils.d("PINKONG", position + "频控逻辑开始 :111");
        // Without a stored self-run config for this content id, or if it parses to null, the ad is
        // refused before any counter is read.
        String selfConfigBeans = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO_SELF_" + adContentId, "");
        if (TextUtils.isEmpty(selfConfigBeans)) {
            LogUtils.d("PINKONG", position + "取不到自运营配置 :11100");
            return false;
        } else {
            ConfigSelfBean selfConfigBean = gson.fromJson(selfConfigBeans, ConfigSelfBean.class);
            if (selfConfigBean == null) {
                LogUtils.d("PINKONG", position + "取不到自运营配置 :11112");
                return false;
            }
        }

        LogUtils.d("PINKONG", position + "频控逻辑进行中 :222");
        long succssLocalCounts = ConfigPrefs.getInstance().getLong("CONFIG_ZYYSUCCESSTIMES_" + position + "_" + adContentId, 0L);
        LogUtils.d("PINKONG",position + "频控逻辑进行中 ：" + "********************:" + "本地计数Key:" + "CONFIG_ZYYSUCCESSTIMES_" + position + "_" + adContentId + ";"
                + "本地计数数量：" + succssLocalCounts);
        // A pair already counted during this run is always allowed, skipping both the config-time
        // and limit checks.
        if (resetAdmap.containsKey(position + "_" + adContentId)) {
            return true;
        } else {
            // lastTime and currentTime are two stored config timestamps for this pair; only
            // currentTime's key is logged, and neither is written here.
            long lastTime = ConfigPrefs.getInstance().getLong("AD_SDK_CONFIG_INFO_SELF_LASTTIME_" + position + "_" + adContentId, 0L);
            String selfCurrentTimeKey = "AD_SDK_CONFIG_INFO_SELF_CURRENTTIME_" + position + "_" + adContentId;
            long currentTime = ConfigPrefs.getInstance().getLong(selfCurrentTimeKey, 0L);

            LogUtils.d("PINKONG","qrs->selfCurrentTimeKey:"+selfCurrentTimeKey+",currentConfigTime:"+currentTime);
            boolean canShow = true;
            // A current time newer than the last time is treated as a reset: the count goes back
            // to 0 and the ad is allowed, e.g. last 100 and current 200 give true even if the
            // count had reached the maximum.
            if (lastTime < currentTime) {     //上次的拉取时间小于当前时间
                LogUtils.d("PINKONG", position + "后台重置此广告，计数从头开始 :333" + "lastConfigTime:" + lastTime + "currentConfigTime:" + currentTime);
                ConfigPrefs.getInstance().putLong("CONFIG_ZYYSUCCESSTIMES_" + position + "_" + adContentId, 0L);
                canShow = true;
            } else {
                // Otherwise the lifetime count is compared to maxTimes: with maxTimes 2, counts 0
                // and 1 allow the ad, and 2 or more refuse it.
                if (succssLocalCounts >= adsInfos.getMaxTimes()) {
                    canShow = false;
                    LogUtils.d("PINKONG", position + "本地请求计数大于配置最大次数 :555");
                } else {
                    LogUtils.d("PINKONG", position + "本地请求计数小于配置最大次数 :444");
                    canShow = true;
                }
            }
            LogUtils.d("PINKONG", position + "频控逻辑结束 :666" + "本地计数:" + ConfigPrefs.getInstance().getLong("CONFIG_ZYYSUCCESSTIMES_" + position + "_" + adContentId, 0L) + "后台总数:" + adsInfos.getMaxTimes());

            return canShow;
        }

    }

    /**
     * Records one successful show for the position in the daily counter read by
     * checkShowTimesEveryday.
     */
    public static void setSuccessTims(AdInfo info) {
        long preSuccessDate = ConfigPrefs.getInstance().getLong("CONFIG_PREV_SUCCESS_DATE_" + info.getPosition(), 0L);

        // On a day change the count is set to 0 rather than incremented; on the same day, or on
        // the first success, it goes up by one.
        if (preSuccessDate != 0 && !DateFormatUtils2.isSameDay(preSuccessDate, System.currentTimeMillis())) {
            ConfigPrefs.getInstance().putLong("CONFIG_SUCCESSTIMES_" + info.getPosition(), 0L);
        } else {
            long successCounts = ConfigPrefs.getInstance().getLong("CONFIG_SUCCESSTIMES_" + info.getPosition(), 0L);
            ConfigPrefs.getInstance().putLong("CONFIG_SUCCESSTIMES_" + info.getPosition(), successCounts +  1L);
        }

        // The timestamp is refreshed on every call, so the next day-change test compares against
        // this show.
        ConfigPrefs.getInstance().putLong("CONFIG_PREV_SUCCESS_DATE_" + info.getPosition(), System.currentTimeMillis());
    }

    public static void setZyyAdSuccessTims(String position,String adContentId) {
        LogUtils.d("PINKONG",position+"_"+adContentId+"计数器准备加一 :000");
        // Only the first call per position/content pair in a run raises the stored count; later
        // calls do nothing because the key is then in resetAdmap.
        if (!resetAdmap.containsKey(position + "_" + adContentId)) {
            long succssLocalCounts = ConfigPrefs.getInstance().getLong("CONFIG_ZYYSUCCESSTIMES_" + position + "_" + adContentId, 0L);
            ConfigPrefs.getInstance().putLong("CONFIG_ZYYSUCCESSTIMES_" + position + "_" + adContentId, succssLocalCounts + 1L);
            resetAdmap.put(position + "_" + adContentId, true);
            LogUtils.d("PINKONG",position+"_"+adContentId+"计数器加一 :111");
        }
    }


  public static boolean isFeedAd(String adStyle) {
      // Exact, case-sensitive match against a fixed list of style names; a null or unlisted style
      // returns false. BdSdkRequestManager.requestAd routes every matching style, including
      // REWARD_VIDEO, to its feed request.
      if (TextUtils.equals("insert_pic_big_178", adStyle)
              || TextUtils.equals("insert_pure_pic_big", adStyle)
              || TextUtils.equals("home_pic_left_small", adStyle)
              || TextUtils.equals("feed_pic_right_small_152", adStyle)
              || TextUtils.equals("feed_self_adaption", adStyle)
              || TextUtils.equals("feed_pic_left_small_152", adStyle)
              || TextUtils.equals("feed_pic_big_178", adStyle)
              || TextUtils.equals("feed_pic_3small_152", adStyle)
              || TextUtils.equals("feed_video_big_178", adStyle)
              || TextUtils.equals("homepage_video_style", adStyle)
              || TextUtils.equals("float_pic_big_178", adStyle)
              || TextUtils.equals("float_pic_3small_152", adStyle)
              || TextUtils.equals("float_pic_small_152", adStyle)
              || TextUtils.equals("float_home_top_self", adStyle)
              || TextUtils.equals("float_notification_self", adStyle)
              || TextUtils.equals("icon_text_chain", adStyle)
              || TextUtils.equals("icon_text_chain2", adStyle)
              || TextUtils.equals("home_bottom_float", adStyle)
              || TextUtils.equals("float_yunying_pic", adStyle)
              || TextUtils.equals("home_insert_yunying", adStyle)
              || TextUtils.equals("float_yunying_banner", adStyle)
              || TextUtils.equals("picup_textdown_icon", adStyle)
              || TextUtils.equals("XF2_banner", adStyle)
              || TextUtils.equals("icon_small_1", adStyle)
              || TextUtils.equals("REWARD_VIDEO", adStyle)) {
          return true;
      }

      return false;
  }

}
