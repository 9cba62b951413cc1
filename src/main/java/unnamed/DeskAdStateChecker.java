package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells whether a desk page (lock screen, desk push) is showing, so that no second one is started
 * over it.
 */
public class DeskAdStateChecker {
    private static final Map<String, Boolean> sShowingPages = new HashMap<>();

    public static synchronized void setPageShowing(String page, boolean showing) {
        sShowingPages.put(page, showing);
    }

    /** True while any desk page is showing. */
    public static synchronized boolean isShowing() {
        return sShowingPages.containsValue(Boolean.TRUE);
    }
}
