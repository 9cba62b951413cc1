/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize), a sharing service that can't be had here:
 * the platforms a share can go to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only five of the SDK's platforms are here; the SDK's own enum has many more, such as SINA.
     */
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE
}
