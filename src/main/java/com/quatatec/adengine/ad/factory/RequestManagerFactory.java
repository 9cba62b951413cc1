/*
 * Picks the request manager for an ad by matching the ad's source string against seven fixed
 * values, and creates a new manager on every call.
 */
package com.quatatec.adengine.ad.factory;

import com.quatatec.adengine.ad.admanager.BdSdkRequestManager;
import com.quatatec.adengine.ad.admanager.CsjSdkRequestManager;
import com.quatatec.adengine.ad.admanager.KsSdkRequestManager;
import com.quatatec.adengine.ad.admanager.MidasSdkRequestManager;
import com.quatatec.adengine.ad.admanager.MobSdkRequestManager;
import com.quatatec.adengine.ad.admanager.SelfViewRequestManager;
import com.quatatec.adengine.ad.admanager.YlhSdkRequestManager;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestManager;
import com.quatatec.adengine.ad.listener.RequestProvider;

public class RequestManagerFactory implements RequestProvider {


    @Override
    public AdRequestManager produce(AdInfo adInfo) {
        // The constant is compared first, so a null source fails every match instead of throwing;
        // adInfo itself must not be null.
        if ("chuanshanjia".equals(adInfo.getAdSource())) {
            return new CsjSdkRequestManager();
        } else if ("youlianghui".equals(adInfo.getAdSource())) {
            return new YlhSdkRequestManager();
        } else if ("baidu".equals(adInfo.getAdSource())) {
            return new BdSdkRequestManager();
        } else if ("ziyunying".equals(adInfo.getAdSource())) {
            return new SelfViewRequestManager();
        } else if ("kuaishou".equals(adInfo.getAdSource())) {
            return new KsSdkRequestManager();
        } else if ("midas".equals(adInfo.getAdSource())) {
            return new MidasSdkRequestManager();
        } else if ("mobtech".equals(adInfo.getAdSource())) {
            return new MobSdkRequestManager();
        }
        // Any source outside the seven values, including null, gives null, so callers must check
        // the result before using it.
        return null;
    }
}
