/*
 * Declares two hooks the home page implements: one receiving a loaded AdInfo, one starting the
 * bottom ad request.
 */
package unnamed;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * The home page's ad slots: the title's operation ad, once loaded, is shown after its delay for
 * its time (setAdTime); the bottom float ad is asked for once.
 */
public interface HomeAdListener {
    void setAdTime(AdInfo info);

    void requestHomeBottomAd();
}
