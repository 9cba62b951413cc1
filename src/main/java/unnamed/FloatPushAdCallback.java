/*
 * Single-method callback, so a lambda can receive the request's result.
 */
package unnamed;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Hears the end of a float push ad request: the loaded ad, or null when none came.
 */
public interface FloatPushAdCallback {
    void onFloatPushAd(AdInfo adInfo);
}
