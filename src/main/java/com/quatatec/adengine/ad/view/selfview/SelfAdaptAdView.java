/*
 * Chooses which self-operated ad view to build from the ad's position string, compared by exact
 * match in a fixed order of branches. Each listed position maps to one view class. Any other
 * position, including null, gets the big-picture info-stream view. The returned view is new and
 * not yet parsed, and info must not be null.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 描述：根据不同的广告位置创建自运营广告View
 */
public class SelfAdaptAdView {

    /**
     * Each literal is on the left of equals, so a null position does not throw and falls through
     * to the default branch. The chain stops at the first match.
     */
    public static BaseSelfAdView createAdView(Activity activity, AdInfo info) {
        //插屏
        if ("zhuge_home_insert_221".equals(info.getPosition()) ||
                "zhuge_launcher_insert_221".equals(info.getPosition())) {
            return new SelfInteractionPurePicAdView(activity);
        }
        //开屏
        else if ("zhuge_start_cold".equals(info.getPosition()) ||
                "zhuge_start_hot".equals(info.getPosition())) {
            return new SelfSplashAdView(activity);
        } else if ("zhuge_15detail_banner".equals(info.getPosition()) ||
                "zhuge_airdetail_banner".equals(info.getPosition()) ||
                "zhuge_home_float_banner".equals(info.getPosition())) {
            return new SelfFloatBannerAdView(activity);
        } else if ("zhuge_home_txtlink_300".equals(info.getPosition()) ||
                "zhuge_home_rlixiafang_txtlink".equals(info.getPosition()) ||
                "zhuge_15detail_rlixiafang_txtlink".equals(info.getPosition())) {
            return new SelfTextChainChildAdView(activity);
        } else if ("zhuge_home_bottomfloat".equals(info.getPosition())) {
            return new SelfPurePicView(activity);
        } else if ("zhuge_home_topbanner".equals(info.getPosition())) {
            return new SelfTopBannerAdView(activity);
        } else if ("zhuge_home_bottom_insert".equals(info.getPosition())) {
            return new SelfInteractionAlwaysView(activity);
        } else if ("zhuge_hometop".equals(info.getPosition())
                || "zhuge_desktop".equals(info.getPosition())) {
            return new SelfFloatPushPicAdView(activity);
        }
        //左侧icon悬浮广告位
        else if ("zhuge_home_left_icon".equals(info.getPosition())||
                "zhuge_home_incard_icon".equals(info.getPosition())) {
            return new SelfFloatIconAdView(activity);
        } else {
            // Fallback for every position that no branch above matches.
            return new SelfInfoStreamBigPicAdView(activity);
        }

    }

}
