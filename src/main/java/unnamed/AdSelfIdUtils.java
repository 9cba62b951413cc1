/*
 * Hands a non-empty id list of self-run ads to ConfigRequest, which fetches their contents; a null
 * or empty list requests nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.config.ConfigRequest;

/**
 * The self-run ad contents the ad configuration names: their contents are fetched from the
 * server.
 */
public class AdSelfIdUtils {

    public static void setSelfIds(String ids) {
        if (!TextUtils.isEmpty(ids)) {
            ConfigRequest.getInstance().requestContent(ids);
        }
    }
}
