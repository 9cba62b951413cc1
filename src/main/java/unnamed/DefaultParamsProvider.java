/*
 * Builds a new JSON object on each call from the app context, the version, the channel, the
 * network state and the device ids, so callers can change it freely. AppContextHolder must already
 * hold the context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import com.pelvivel.webpage.utils.NetkUtils;
import com.quatatec.adengine.NiuAdEngine;

/**
 * The app's and the device's parameters that the H5 pages ask for.
 */
public class DefaultParamsProvider {

    public static JsonObject getParams() {
        Context context = AppContextHolder.getContext();
        JsonObject params = new JsonObject();
        // A fixed code, sent as a string.
        params.addProperty("appNameCode", "3");
        params.addProperty("packageName", context.getPackageName());
        params.addProperty("versionName", AppVersionUtils.getVersionName());
        params.addProperty("versionCode", AppInfoUtils.getVersionCode());
        params.addProperty("channel", ChannelUtil.getChannel());
        params.addProperty("networkType", NetkUtils.getNetworkType(context));
        params.addProperty("imei", DeviceIdUtils.getImei(context));
        // Whatever the ad engine's static field holds at the moment of the call is sent.
        params.addProperty("oaid", NiuAdEngine.oaId);
        params.addProperty("model", Build.MODEL);
        params.addProperty("osVersion", Build.VERSION.RELEASE);
        return params;
    }
}
