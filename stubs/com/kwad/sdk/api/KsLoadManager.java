/*
 * Stand-in for the Kuaishou ad SDK's KsLoadManager (com.kwad.sdk.api).
 */
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    KsContentPage loadContentPage(KsScene scene);

    void loadDrawAd(KsScene scene, DrawAdListener listener);

    interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> list);
    }
}
