/*
 * Maps a filled AdInfo to a new CommAdView with two nested string switches: first on the ad's
 * source key, then on its style key, both matched exactly. Self-run ads fall back to
 * SelfAdaptAdView for styles that have no view of their own, and Kuaishou ads always get the draw
 * view. Any other unmatched pair gives null, which the caller must handle. Each call builds a
 * fresh view on the given activity; nothing is cached between calls.
 */
package com.quatatec.adengine.ad.factory;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatBannerAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatBigPicAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatBottomZtywAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatIconAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatPushZtywAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatThreeAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatYunyingAdView;
import com.quatatec.adengine.ad.view.bdview.BdFloatZtywAdView;
import com.quatatec.adengine.ad.view.bdview.BdInfoStreamBigPicAdView;
import com.quatatec.adengine.ad.view.bdview.BdInfoStreamThreePicAdView;
import com.quatatec.adengine.ad.view.bdview.BdInfoStreamVideoAdView;
import com.quatatec.adengine.ad.view.bdview.BdInfoStreamZtywAdView;
import com.quatatec.adengine.ad.view.bdview.BdTextChainAdView;
import com.quatatec.adengine.ad.view.chjview.ChjFloatYunyingAdView;
import com.quatatec.adengine.ad.view.chjview.ChjInfoStreamVideoAdView;
import com.quatatec.adengine.ad.view.chjview.ChjInfoStreamZtywAdView;
import com.quatatec.adengine.ad.view.chjview.ChjInteractionStxwCenterBtn;
import com.quatatec.adengine.ad.view.chjview.CsjFloatPushZtywAdView;
import com.quatatec.adengine.ad.view.chjview.CsjTextChainAdView;
import com.quatatec.adengine.ad.view.csjview.CsjDrawFeedAdView;
import com.quatatec.adengine.ad.view.csjview.CsjFloatBigPicAdView;
import com.quatatec.adengine.ad.view.csjview.CsjFloatBottomZtywAdView;
import com.quatatec.adengine.ad.view.csjview.CsjFloatThreeAdView;
import com.quatatec.adengine.ad.view.csjview.CsjFloatZtywAdView;
import com.quatatec.adengine.ad.view.csjview.CsjInfoStreamBigPicAdView;
import com.quatatec.adengine.ad.view.csjview.CsjInfoStreamThreePicAdView;
import com.quatatec.adengine.ad.view.ksview.KsDrawFeedView;
import com.quatatec.adengine.ad.view.midas.MidasFloatBannerAdView;
import com.quatatec.adengine.ad.view.midas.MidasFloatBottomZtywAdView;
import com.quatatec.adengine.ad.view.midas.MidasFloatIconAdView;
import com.quatatec.adengine.ad.view.midas.MidasFloatPushZtywAdView;
import com.quatatec.adengine.ad.view.midas.MidasInfoStreamBigPicAdView;
import com.quatatec.adengine.ad.view.midas.MidasInfoStreamThreePicAdView;
import com.quatatec.adengine.ad.view.midas.MidasInfoStreamVideoAdView;
import com.quatatec.adengine.ad.view.midas.MidasInfoStreamZtywAdView;
import com.quatatec.adengine.ad.view.midas.MidasInteractionStxwAdView;
import com.quatatec.adengine.ad.view.midas.MidasTextChainAdView;
import com.quatatec.adengine.ad.view.selfview.SelfAdaptAdView;
import com.quatatec.adengine.ad.view.selfview.SelfFloatAdView;
import com.quatatec.adengine.ad.view.selfview.SelfInfoStreamThreePicAdView;
import com.quatatec.adengine.ad.view.selfview.SelfInfoStreamZtywAdView;
import com.quatatec.adengine.ad.view.selfview.SelfUpImageDownTextView;
import com.quatatec.adengine.ad.view.ylhview.YLHFloatYunyinAdView;
import com.quatatec.adengine.ad.view.ylhview.YlhFloatZtywAdView;
import com.quatatec.adengine.ad.view.ylhview.YlhInfoStreamBigPicAdView;
import com.quatatec.adengine.ad.view.ylhview.YlhInfoStreamThreePicAdView;
import com.quatatec.adengine.ad.view.ylhview.YlhInfoStreamVideoAdView;
import com.quatatec.adengine.ad.view.ylhview.YlhInfoStreamZtywAdView;
import com.quatatec.adengine.ad.view.ylhview.YlhInteractionStxwAdView;

/**
 * Picks the view that shows a filled ad, by its source and (revised) style; self-run ads by
 * style where a style has its own view, else by position. Null when the source has no view for
 * the style.
 */
public class AdViewFactory {

    public static CommAdView createAdView(Activity activity, AdInfo info) {
        // Null keys become "" because a Java switch on a null String throws NullPointerException;
        // "" matches no case, so a null source returns null and a null style takes each source's
        // default branch.
        String style = info.getAdStyle() == null ? "" : info.getAdStyle();
        String source = info.getAdSource() == null ? "" : info.getAdSource();
        // Keys are case-sensitive: a source of "Baidu" or "baidu " matches no case and returns
        // null, even if the style is valid.
        switch (source) {
            case "ziyunying":
                // For self-run ads, four styles have fixed views; every other style goes on to the
                // adapting default below.
                switch (style) {
                    case "feed_pic_3small_152":
                        return new SelfInfoStreamThreePicAdView(activity);
                    case "feed_pic_left_small_152":
                    // The left and right small-picture styles share one view class; baidu,
                    // chuanshanjia, youlianghui and midas pair them the same way.
                    case "feed_pic_right_small_152":
                        return new SelfInfoStreamZtywAdView(activity);
                    case "float_yunying_pic":
                        return new SelfFloatAdView(activity);
                    case "picup_textdown_icon":
                        return new SelfUpImageDownTextView(activity);
                    default:
                        // Any other style, including "", is handed to SelfAdaptAdView together
                        // with the whole AdInfo rather than only the activity, so that method
                        // makes the choice for this branch.
                        return SelfAdaptAdView.createAdView(activity, info);
                }
            case "baidu":
                // Baidu covers the widest range of float styles but has no "insert_pic_big_178" or
                // "draw_video" case, so either style from baidu returns null.
                switch (style) {
                    case "feed_pic_big_178":
                        return new BdInfoStreamBigPicAdView(activity);
                    case "feed_pic_3small_152":
                        return new BdInfoStreamThreePicAdView(activity);
                    case "feed_pic_left_small_152":
                    case "feed_pic_right_small_152":
                        return new BdInfoStreamZtywAdView(activity);
                    case "feed_video_big_178":
                        return new BdInfoStreamVideoAdView(activity);
                    case "float_pic_big_178":
                        return new BdFloatBigPicAdView(activity);
                    case "float_pic_3small_152":
                        return new BdFloatThreeAdView(activity);
                    case "float_pic_small_152":
                        return new BdFloatZtywAdView(activity);
                    case "home_bottom_float":
                        return new BdFloatBottomZtywAdView(activity);
                    case "float_yunying_pic":
                        return new BdFloatYunyingAdView(activity);
                    case "float_yunying_banner":
                        return new BdFloatBannerAdView(activity);
                    case "icon_small_1":
                        return new BdFloatIconAdView(activity);
                    case "float_notification_self":
                        return new BdFloatPushZtywAdView(activity);
                    case "icon_text_chain":
                        return new BdTextChainAdView(activity);
                    default:
                        return null;
                }
            case "chuanshanjia":
                // Of the sources that switch on style, only chuanshanjia has a "draw_video" case
                // (giving CsjDrawFeedAdView); it has no "float_yunying_banner" or "icon_small_1"
                // case, so those styles return null here.
                switch (style) {
                    case "feed_pic_big_178":
                        return new CsjInfoStreamBigPicAdView(activity);
                    case "feed_pic_3small_152":
                        return new CsjInfoStreamThreePicAdView(activity);
                    case "feed_pic_left_small_152":
                    case "feed_pic_right_small_152":
                        return new ChjInfoStreamZtywAdView(activity);
                    case "feed_video_big_178":
                        return new ChjInfoStreamVideoAdView(activity);
                    case "float_pic_big_178":
                        return new CsjFloatBigPicAdView(activity);
                    case "float_pic_3small_152":
                        return new CsjFloatThreeAdView(activity);
                    case "float_pic_small_152":
                        return new CsjFloatZtywAdView(activity);
                    case "home_bottom_float":
                        return new CsjFloatBottomZtywAdView(activity);
                    case "float_yunying_pic":
                        return new ChjFloatYunyingAdView(activity);
                    case "float_notification_self":
                        return new CsjFloatPushZtywAdView(activity);
                    case "insert_pic_big_178":
                        return new ChjInteractionStxwCenterBtn(activity);
                    case "icon_text_chain":
                        return new CsjTextChainAdView(activity);
                    case "draw_video":
                        return new CsjDrawFeedAdView(activity);
                    default:
                        return null;
                }
            case "youlianghui":
                // Youlianghui has seven styles here; e.g. "float_pic_big_178", "home_bottom_float"
                // or "icon_text_chain" from this source return null.
                switch (style) {
                    case "feed_pic_big_178":
                        return new YlhInfoStreamBigPicAdView(activity);
                    case "feed_pic_3small_152":
                        return new YlhInfoStreamThreePicAdView(activity);
                    case "feed_pic_left_small_152":
                    case "feed_pic_right_small_152":
                        return new YlhInfoStreamZtywAdView(activity);
                    case "feed_video_big_178":
                        return new YlhInfoStreamVideoAdView(activity);
                    case "float_pic_small_152":
                        return new YlhFloatZtywAdView(activity);
                    case "float_yunying_pic":
                        return new YLHFloatYunyinAdView(activity);
                    case "insert_pic_big_178":
                        return new YlhInteractionStxwAdView(activity);
                    default:
                        return null;
                }
            case "midas":
                // Midas has no "float_pic_big_178", "float_pic_3small_152", "float_pic_small_152"
                // or "float_yunying_pic" case, so those styles return null for it, while baidu has
                // a view for each.
                switch (style) {
                    case "feed_pic_big_178":
                        return new MidasInfoStreamBigPicAdView(activity);
                    case "feed_pic_3small_152":
                        return new MidasInfoStreamThreePicAdView(activity);
                    case "feed_pic_left_small_152":
                    case "feed_pic_right_small_152":
                        return new MidasInfoStreamZtywAdView(activity);
                    case "feed_video_big_178":
                        return new MidasInfoStreamVideoAdView(activity);
                    case "home_bottom_float":
                        return new MidasFloatBottomZtywAdView(activity);
                    case "float_yunying_banner":
                        return new MidasFloatBannerAdView(activity);
                    case "icon_small_1":
                        return new MidasFloatIconAdView(activity);
                    case "float_notification_self":
                        return new MidasFloatPushZtywAdView(activity);
                    case "insert_pic_big_178":
                        return new MidasInteractionStxwAdView(activity);
                    case "icon_text_chain":
                        return new MidasTextChainAdView(activity);
                    default:
                        return null;
                }
            case "kuaishou":
                // Returns KsDrawFeedView for every style, including "", which fits
                // KsSdkRequestManager loading only draw ads and never checking the style.
                return new KsDrawFeedView(activity);
            default:
                // Unknown sources end here, including "" from a null source, so callers must be
                // ready for null from any source key they have not listed.
                return null;
        }
    }
}
