/*
 * Sets up the XNPlus statistics SDK in two steps: preInit configures release upload mode, app id,
 * channel as market name, product name and blacklisted activities before passing the Application;
 * init then calls the same singleton's init.
 */
package com.quatatec.statistic.xnplus;

import android.app.Application;

import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.quatatec.plus.statistic.plus.XNPlusUploadMode;

import java.util.List;

public class NPConfig {

    public static void preInit(Application app, String channel, List<Class> blacklist) {
        XNPlusUploadMode mode = XNPlusUploadMode.MODE_RELEASE;
        XNPlusConfigApi.getInstance()
                .setUploadUrlMode(mode)
                .setAppId("YOUR_APP_ID")
                .setMarketName(channel)
                .setProductName("132")
                .setBlacklistActivity(blacklist)
                .preInit(app);
    }

    public static void init(){
        //  初始化操作
        XNPlusConfigApi.getInstance().init();
    }
}
