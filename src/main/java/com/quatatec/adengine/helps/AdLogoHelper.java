/*
 * Maps an ad to the mipmap resource of the source badge drawn on it. The one-argument
 * getLogoResourceId first turns the ad's position and style into one of the AdLogo theme keys. The
 * two-argument overload then picks a per-source table from the ad's source, or for "midas" from
 * the model's adUnion, and each get*LogoId method maps the key to a drawable id. Nothing is kept
 * between calls; a non-null ad whose source matches no branch ends up with R.mipmap.transparent,
 * while a null ad yields -1.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

import com.maverickce.assemadbase.model.AdInfoModel;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

public class AdLogoHelper {

    /**
     * Theme keys that link the style chooser to the per-source tables; each table switches on
     * these exact string values, so a key a table has no case for gets that table's initial value
     * instead.
     */
    public interface AdLogo {

        /**
         * 深色主题底色，有角标
         */
        String DARK_CORNER = "dark_corner";


        /**
         * 深色主题底色，没有角标
         */
        String DARK_NORMAL = "dark_normal";

        /**
         * 浅色主题底色，有logo
         */
        String LIGHT_NORMAL = "light_normal";

        /**
         * 浅色主题底色，有logo，有关闭
         */
        String LIGHT_CLOSE = "light_close";

        /**
         * 浅色主题，没有logo
         */
        String DARK_ICON = "dark_icon";

        /**
         * 深色主题，没有logo，仅仅只是背景色为深色，有关闭按钮
         */
        String LIGHT_VIDEO_CLOSE = "light_video_close";

        /**
         * 浅色主题充值wifi密码tip样式广告logo
         */
        String LIGHT_CHARGE = "light_recharge";
    }


    /**
     * Chooses the theme key from the position first and the ad style second, then hands it to the
     * overload; a null ad is passed through, and the overload returns -1 for it.
     */
    public static int getLogoResourceId(AdInfo adInfo) {
        // A missing or empty style is normalized to "" so the string switch below cannot throw on
        // null; "" then lands in the default case, e.g. a style-less ad from "baidu" gets
        // LIGHT_CLOSE and so ad_bd_normal_close.
        String adStyle = "";
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getAdStyle())) {
            adStyle = adInfo.getAdStyle();
        }
        // Position beats style: an ad at "zhuge_Recharge" or "zhuge_lockscreen" always gets
        // LIGHT_CHARGE, whatever style it carries, and the switch below is skipped.
        if (adInfo != null && (TextUtils.equals(adInfo.getPosition(), "zhuge_Recharge")
                || TextUtils.equals(adInfo.getPosition(), "zhuge_lockscreen"))) {
            //充电广告位或者锁屏广告位的充电看视频activity，广告样式采用白色
            return getLogoResourceId(adInfo, AdLogo.LIGHT_CHARGE);
        }
        String logoType = "";
        // Several styles share one key. Example: style "home_bottom_float" from source "baidu"
        // gives LIGHT_NORMAL, then getBdLogoId, then R.mipmap.ad_bd_normal; "open_full_screen"
        // from "chuanshanjia" gives DARK_NORMAL and ad_csj_dark_normal.
        switch (adStyle) {
            case "home_top_banner":
            case "feed_pic_left_small_152":
            case "float_pic_small_152":
            case "home_pic_left_small":
            case "open_full_screen":
                logoType = AdLogo.DARK_NORMAL;
                break;
            case "home_bottom_float":
                logoType = AdLogo.LIGHT_NORMAL;
                break;
            case "feed_pic_3small_152":
            case "float_pic_3small_152":
            case "feed_video_big_178":
            case "feed_pic_big_178":
            case "feed_self_adaption":
            case "float_pic_big_178":
            case "icon_text_chain":
            case "icon_text_chain2":
                logoType = AdLogo.LIGHT_NORMAL;
                break;
            // These cases read the ad source; adInfo cannot be null here, because a null ad leaves
            // adStyle as "" and only reaches the default case.
            case "float_notification_self":
            case "float_home_top_self":
                // 自运营听听回家文案 Logo为暗色
                if ("ziyunying".equals(adInfo.getAdSource())) {
                    logoType = AdLogo.DARK_CORNER;
                } else {
                    logoType = AdLogo.LIGHT_NORMAL;
                }
                break;
            case "float_yunying_banner":
                logoType = AdLogo.DARK_CORNER;
                break;
            case "float_yunying_pic":
                logoType = AdLogo.DARK_ICON;
                break;
            // Only "ziyunying" ads get the dark key for these insert styles; every other source,
            // including null, gets LIGHT_NORMAL.
            case "insert_pic_big_178":
            case "insert_pure_pic_big":
                if ("ziyunying".equals(adInfo.getAdSource())) {
                    logoType = AdLogo.DARK_NORMAL;
                } else {
                    logoType = AdLogo.LIGHT_NORMAL;
                }
                break;
            case "homepage_video_style":
                logoType = AdLogo.LIGHT_VIDEO_CLOSE;
                break;
            // Any style not listed above, including the normalized "", falls back to LIGHT_CLOSE.
            default:
                logoType = AdLogo.LIGHT_CLOSE;
                break;
        }

        return getLogoResourceId(adInfo, logoType);

    }

    /**
     * Can also be called directly with a chosen key. Sources are compared with equals on literals,
     * so a null or unknown source matches no branch and ends as the transparent image.
     */
    public static int getLogoResourceId(AdInfo adInfo, String logoType) {
        // A null ad is the only input that yields -1 instead of a drawable, so callers of either
        // overload must handle -1.
        if (adInfo == null) {
            return -1;
        }
        String source = adInfo.getAdSource();
        AdInfoModel adInfoModel = adInfo.getAdInfoModel();
        // -1 marks "no table chosen" and survives whenever no branch below assigns a value; the
        // check at the end replaces it.
        int logoRes = -1;
        if ("chuanshanjia".equals(source)) {
            logoRes = getCsjLogoId(logoType);
        } else if ("youlianghui".equals(source)) {
            logoRes = getYlhLogoId(logoType);
        } else if ("baidu".equals(source)) {
            logoRes = getBdLogoId(logoType);
        }else if("midas".equals(source)){
            // For "midas" the badge follows the model's adUnion rather than the source;
            // "baiqingteng" uses the Bd table and "quatatec_ad" the XN table, while a null model
            // or an unlisted union leaves -1.
            if (adInfoModel != null) {
                if (TextUtils.equals("youlianghui", adInfoModel.adUnion)) {
                    logoRes = getYlhLogoId(logoType);
                } else if (TextUtils.equals("chuanshanjia", adInfoModel.adUnion)) {
                    logoRes = getCsjLogoId(logoType);
                } else if (TextUtils.equals("kuaishou", adInfoModel.adUnion)) {
                    logoRes = getKsLogoId(logoType);
                } else if (TextUtils.equals("mobtech", adInfoModel.adUnion)) {
                    logoRes = getMobLogoId(logoType);
                } else if (TextUtils.equals("baiqingteng", adInfoModel.adUnion)) {
                    logoRes = getBdLogoId(logoType);
                } else if (TextUtils.equals("wanyu", adInfoModel.adUnion)) {
                    logoRes = getWyLogoId(logoType);
                } else if (TextUtils.equals("quatatec_ad", adInfoModel.adUnion)) {
                    logoRes = getXNLogoId(logoType);
                }
            }
        }else if("ziyunying".equals(source)){
            // 自运营听听回家文案 有logo
            //自运营回家天气
            if(canshowYYLogo(adInfo)){
                // For "ziyunying" a badge is shown only when canshowYYLogo passes; otherwise -1
                // stays and becomes the transparent image.
                logoRes = getYyLogoId(logoType);
            }
        }else if("mobtech".equals(source)){
            logoRes = getMobLogoId(logoType);
        }

        // Any value below 1, which here means the -1 sentinel, is swapped for the transparent
        // image, so a non-null ad never gets -1 back from this overload.
        if(logoRes < 1){
            logoRes = R.mipmap.transparent;
        }
        return logoRes;
    }

    /**
     * 自运营回家天气文案 有logo
     */
    public static boolean canshowYYLogo(AdInfo adInfo){
        // True only when the ad has a config-self bean whose ad type is 0; a null ad or a missing
        // bean gives false.
        if(adInfo != null && adInfo.getConfigSelfBean() != null){
            return adInfo.getConfigSelfBean().getAdType() == 0;
        }
        return false;
    }



    /**
     * Same shape as every table below: the initial value is what comes back for a key with no
     * case. LIGHT_CHARGE here uses ad_self_light_charge rather than a yy-named image.
     */
    public static int getYyLogoId(String logoType) {
        int logoRes = R.mipmap.ad_yy_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_yy_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_yy_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_yy_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_yy_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_yy_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_yy_dark_icon_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_self_light_charge;
                break;
        }
        return logoRes;
    }

    /**
     * This table has no LIGHT_CHARGE case, so a charge-position ad from this union keeps the
     * initial ad_ks_dark_normal.
     */
    public static int getKsLogoId(String logoType) {
        int logoRes = R.mipmap.ad_ks_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_ks_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_ks_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_ks_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_ks_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_ks_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_ks_dark_icon_close;
                break;
        }
        return logoRes;
    }

    /**
     * Collapses the keys onto three images: dark keys give ad_xn_dark, LIGHT_NORMAL, LIGHT_CLOSE
     * and LIGHT_CHARGE give ad_xn_white, and LIGHT_VIDEO_CLOSE gives ad_xn_dark_close.
     */
    public static int getXNLogoId(String logoType) {
        int logoRes = R.mipmap.ad_xn_dark;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_xn_dark;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_xn_dark;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_xn_white;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_xn_white;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_xn_dark;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_xn_dark_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_xn_white;
                break;
        }
        return logoRes;
    }

    /**
     * Used both for the "mobtech" source and for "midas" ads whose union is "mobtech"; unknown
     * keys give ad_mob_dark_normal.
     */
    public static int getMobLogoId(String logoType) {
        int logoRes = R.mipmap.ad_mob_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_mob_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_mob_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_mob_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_mob_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_mob_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_csj_dark_icon_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_mob_light_charge;
                break;
        }
        return logoRes;
    }

    /**
     * Used for the "youlianghui" source and union; unknown keys give ad_ylh_dark_normal.
     */
    public static int getYlhLogoId(String logoType) {
        int logoRes = R.mipmap.ad_ylh_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_ylh_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_ylh_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_ylh_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_ylh_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_ylh_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_ylh_dark_icon_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_ylh_light_charge;
                break;
        }
        return logoRes;
    }

    /**
     * Used for the "chuanshanjia" source and union; its LIGHT_VIDEO_CLOSE image is
     * ad_csj_dark_icon_close_video.
     */
    public static int getCsjLogoId(String logoType) {
        int logoRes = R.mipmap.ad_csj_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_csj_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_csj_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_csj_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_csj_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_csj_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_csj_dark_icon_close_video;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_csj_light_charge;
                break;
        }
        return logoRes;
    }

    /**
     * Covers every AdLogo key with topmob images; unknown keys give ad_topmob_dark_normal.
     */
    public static int getTopmobLogoId(String logoType) {
        int logoRes = R.mipmap.ad_topmob_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_topmob_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_topmob_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_topmob_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_topmob_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_topmob_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_topmob_dark_icon_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_topmob_light_charge;
                break;
        }
        return logoRes;
    }

    /**
     * Used for the "baidu" source and for "midas" ads whose union is "baiqingteng".
     */
    public static int getBdLogoId(String logoType) {
        int logoRes = R.mipmap.ad_bd_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_bd_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_bd_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_bd_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_bd_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_bd_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_bd_dark_icon_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_bd_light_charge;
                break;
        }
        return logoRes;
    }

    /**
     * Like the XN table, it collapses to ad_wy_dark, ad_wy_white and ad_wy_dark_close, with charge
     * mapped to white.
     */
    public static int getWyLogoId(String logoType) {
        int logoRes = R.mipmap.ad_wy_dark;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_wy_dark;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_wy_dark;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_wy_white;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_wy_white;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_wy_dark;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_wy_dark_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_wy_white;
                break;
        }
        return logoRes;
    }


    /**
     * Covers every AdLogo key with mobvista images; unknown keys give ad_mobvista_dark_normal.
     */
    public static int getMobVistaLogoId(String logoType) {
        int logoRes = R.mipmap.ad_mobvista_dark_normal;
        switch (logoType) {
            case AdLogo.DARK_CORNER:
                logoRes = R.mipmap.ad_mobvista_dark_corner;
                break;
            case AdLogo.DARK_NORMAL:
                logoRes = R.mipmap.ad_mobvista_dark_normal;
                break;
            case AdLogo.LIGHT_NORMAL:
                logoRes = R.mipmap.ad_mobvista_normal;
                break;
            case AdLogo.LIGHT_CLOSE:
                logoRes = R.mipmap.ad_mobvista_normal_close;
                break;
            case AdLogo.DARK_ICON:
                logoRes = R.mipmap.ad_mobvista_dark_icon;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoRes = R.mipmap.ad_mobvista_dark_icon_close;
                break;
            case AdLogo.LIGHT_CHARGE:
                logoRes = R.mipmap.ad_mobvista_light_charge;
                break;
        }
        return logoRes;
    }
}
