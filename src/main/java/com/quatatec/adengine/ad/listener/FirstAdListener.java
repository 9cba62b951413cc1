/*
 * Callback contract for reporting that the first ad request failed, passing the ad, an error code
 * and a message.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * @package com.quatatec.adengine.ad.listener
 * @describe 首个广告接口请求回调
 */
public interface FirstAdListener {

    void firstAdError(AdInfo adInfo, int code, String message);// 失败了
}
