/*
 * Stand-in for the GroMore (Pangle mediation) SDK's TTNativeAd (com.bytedance.msdk.api.nativeAd),
 * which is not served by a registry: a loaded native ad. The stand-in never loads one.
 */
package com.bytedance.msdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    String getTitle();

    String getDescription();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    int getAdImageMode();

    int getInteractionType();

    View getExpressView();

    void setTTNativeAdListener(TTNativeAdListener listener);

    void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder viewBinder);

    void resume();

    void destroy();
}
