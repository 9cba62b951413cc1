/*
 * Starts the ad stack in three calls: the engine gets the application first, then the bundled
 * local ad data is read, then the aggregator is set up. That last call takes this build's channel
 * and the ad networks' app ids from GlobalConstant. The empty strings and the true flag are passed
 * through exactly as written.
 */
package unnamed;

import android.app.Application;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.config.InitBaseConfig;
import com.quatatec.adengine.http.utils.ChannelUtil;
import com.quatatec.adengine.utils.GlobalConstant;

/**
 * Initialises the ad SDKs that the ad engine loads through: the engine's context, the bundled ad
 * configuration, and the Midas aggregator with the networks' app ids.
 */
public class AdSdkInitializer {

    public static void init(Application application) {
        NiuAdEngine.init(application);
        InitBaseConfig.getInstance().readlocalData(application);
        InitBaseConfig.initMidas(application, GlobalConstant.MIDAS_appId, GlobalConstant.MIDAS_productId,
                ChannelUtil.getChannel(), "", "", true, GlobalConstant.CHUANSHANJIA_ADS_appId,
                GlobalConstant.YouLiangHui_ADS_appId, "", GlobalConstant.KUAISHOU_ADS_appId);
    }
}
