/*
 * Wraps an already built ad view so the video content page can show it as one of its SubShowItems.
 */
package unnamed;

import android.view.View;

import com.kwad.sdk.api.KsContentPage;

/**
 * A sub-feed ad's view, as an item the video content page shows between its videos.
 */
public class AdViewSubShowItem implements KsContentPage.SubShowItem {
    public final View adView;

    public AdViewSubShowItem(View adView) {
        this.adView = adView;
    }
}
