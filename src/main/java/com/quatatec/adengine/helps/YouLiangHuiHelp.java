/*
 * Each GDT ad type feeds whichever of its fields exist into first, passing null for the rest, so
 * one shared priority rule picks the URL. A null ad yields an empty string before first is called.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

import com.qq.e.ads.contentad.ContentData;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * The picture a GDT ad shows: its main image, else the first of its images, else its icon.
 */
public class YouLiangHuiHelp {

    public static String getImageUrl(NativeUnifiedADData data) {
        if (data == null) {
            return "";
        }
        return first(data.getImgUrl(), data.getImgList(), data.getIconUrl());
    }

    public static String getImageUrl(NativeMediaADData data) {
        if (data == null) {
            return "";
        }
        // This ad type has no image list, so only its main image and icon compete.
        return first(data.getImgUrl(), null, data.getIconUrl());
    }

    public static String getImageUrl(ContentData data) {
        if (data == null) {
            return "";
        }
        // Content data offers only its image list, so the result is the first non-empty entry, or
        // an empty string.
        return first(null, data.getImages(), null);
    }

    /**
     * Package-private so MadHelp can apply the same order: a non-empty image wins, then the first
     * non-empty list entry, then the icon. Null and empty list entries are skipped.
     */
    static String first(String image, List<String> images, String icon) {
        if (!TextUtils.isEmpty(image)) {
            return image;
        }
        if (images != null) {
            for (String url : images) {
                if (!TextUtils.isEmpty(url)) {
                    return url;
                }
            }
        }
        // A null icon becomes an empty string, so callers never receive null.
        return icon == null ? "" : icon;
    }
}
