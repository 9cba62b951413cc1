/*
 * Two name-keyed flag tables shared by all desk pages, plus two view helpers for the lock screen.
 * The flag methods lock on the class, so pages and loaders on different threads see one state. A
 * page sets its own entry when it starts and stops showing, and isShowing answers for all of them
 * together.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells whether a desk page (lock screen, desk push) is showing, so that no second one is started
 * over it, and which desk ad positions have a request under way; and how the lock screen shows
 * its parts.
 */
public class DeskAdStateChecker {
    /**
     * Entries set to false stay in the map; only a TRUE value counts.
     */
    private static final Map<String, Boolean> sShowingPages = new HashMap<>();
    private static final Map<String, Boolean> sLoadingAds = new HashMap<>();

    public static synchronized void setPageShowing(String page, boolean showing) {
        sShowingPages.put(page, showing);
    }

    /** True while any desk page is showing. */
    public static synchronized boolean isShowing() {
        return sShowingPages.containsValue(Boolean.TRUE);
    }

    /** A desk ad page is blocked while another desk page (the lock screen) is showing. */
    public static synchronized boolean isBlocked() {
        return isShowing();
    }

    public static synchronized void setAdLoading(String position, boolean loading) {
        sLoadingAds.put(position, loading);
    }

    public static synchronized boolean isAdLoading(String position) {
        // An unknown position gives null, which reads as not loading.
        return Boolean.TRUE.equals(sLoadingAds.get(position));
    }

    /** The lock screen's slide bar shows while the lock has something besides the clock to show. */
    public static void setSlideLockState(View slideView, boolean open) {
        slideView.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** A part of the lock screen fades in. */
    public static void animateIn(View view) {
        // Starting from 0 makes the fade play even for a view that was already visible.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }
}
