/*
 * T is the ad object type of the SDK in use; ads arrive as a list on success.
 */
package com.quatatec.adengine.listener;

import java.util.List;

/**
 * The result of a helper's ad request: the SDK's ads, or an error.
 */
public interface CommAdsListener<T> {

    void onSuccess(List<T> ads);

    void onError(int code, String message);
}
