/*
 * Holds the data of one share as public fields with matching getters; ShareManager fills
 * shareImage and shareType, and CustomShareView receives it.
 */
package com.pelvivel.share.entity;

import com.umeng.socialize.media.UMImage;

/**
 * What one share sends: a web page (title, description, link and thumbnail address) or, without
 * one, a picture; and the platform (1 WeChat, 2 Moments, 3 WeChat favourites, 4 QZone, 5 QQ).
 */
public class ShareEntity {
    public String title;
    public String desc;
    public String link;
    public String imgsUrl;
    /**
     * ShareManager builds this from the screen's bitmap.
     */
    public UMImage shareImage;
    /**
     * ShareManager leaves this 0 when the panel should open so the user can choose a platform.
     */
    public int shareType;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public UMImage getShareImage() {
        return shareImage;
    }

    public int getShareType() {
        return shareType;
    }
}
