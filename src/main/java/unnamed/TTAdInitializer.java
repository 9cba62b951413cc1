/*
 * Starts the ad engine's SDK through InitBaseConfig, with the application and the app id constant
 * from GlobalConstant.
 */
package unnamed;

import android.app.Application;

import com.quatatec.adengine.config.InitBaseConfig;
import com.quatatec.adengine.utils.GlobalConstant;

/**
 * Initialises the Pangle ad SDK with the app's Pangle app id.
 */
public class TTAdInitializer {

    public static void init(Application application) {
        InitBaseConfig.getInstance().initChjAd(application, GlobalConstant.CHUANSHANJIA_ADS_appId);
    }
}
