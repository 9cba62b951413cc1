/*
 * Supplies the platform list the share panel shows.
 */
package com.pelvivel.share.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

/**
 * The platforms the share panel offers.
 */
public class CustomShareUtils {

    /**
     * shareId is ignored; every call returns the same fixed-size list of four, which cannot be
     * added to or shrunk.
     */
    public static List<SHARE_MEDIA> getCustomShare(String shareId) {
        return Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }
}
