/*
 * Listens for the video fragment's content page to finish loading, then adds to the page the
 * sub-feed items this listener was built with.
 */
package unnamed;

import com.kwad.sdk.api.KsContentPage;
import com.pelvivel.jk.weather.modules.video.ui.VideoFragment;

import java.util.List;

/**
 * The video page's first round of sub-feed ads goes into the content page once it has loaded;
 * later rounds are added by the fragment itself.
 */
public class PageLoadListener implements KsContentPage.OnPageLoadListener {
    public final VideoFragment fragment;
    public final List<KsContentPage.SubShowItem> showItems;

    public PageLoadListener(VideoFragment fragment, List<KsContentPage.SubShowItem> showItems) {
        this.fragment = fragment;
        this.showItems = showItems;
    }

    @Override
    public void onLoadFinish(KsContentPage page, int count) {
        // The same showItems list is handed over every time a load finishes.
        page.addSubItem(showItems);
    }
}
