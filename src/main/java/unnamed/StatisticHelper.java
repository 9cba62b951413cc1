/*
 * Wraps NPStatistic for page timing and click events. onPageStart records which page led to pageId
 * and reports the start; onPageEnd removes that record and reports the end with it.
 * buildClickEvent fills an NPEventBean for onClick. A page's start must come before its end for
 * the source to be known.
 */
package unnamed;

import com.quatatec.statistic.xnplus.NPEventBean;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.util.HashMap;
import java.util.Map;

/**
 * Page and click events of the pages that track themselves (WeatherPageTracker), sent through
 * NPStatistic. A page's end is reported with the source page its start named.
 */
public class StatisticHelper {
    /**
     * Shared across threads, so every access holds the class lock; there is one entry per page id,
     * and a second start replaces the first source.
     */
    private static final Map<String, String> sSourcePages = new HashMap<>();

    public static synchronized void onPageStart(String pageId, String sourcePageId) {
        sSourcePages.put(pageId, sourcePageId);
        NPStatistic.onViewPageStart(pageId);
    }

    public static void onPageEnd(String pageId) {
        String sourcePageId;
        // Only the map access holds the lock; the report to NPStatistic runs outside it.
        synchronized (StatisticHelper.class) {
            sourcePageId = sSourcePages.remove(pageId);
        }
        // An end with no matching start reports an empty source instead of null.
        NPStatistic.onViewPageEnd(pageId, sourcePageId == null ? "" : sourcePageId);
    }

    public static void onClick(NPEventBean eventBean) {
        NPStatistic.onClick(eventBean);
    }

    public static NPEventBean buildClickEvent(String pageId, String eventCode, String eventName, String elementContent,
                                              String pageTitle, String elementPosition, String elementType) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = eventCode;
        eventBean.eventName = eventName;
        eventBean.elementContent = elementContent;
        eventBean.pageTitle = pageTitle;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = elementType;
        return eventBean;
    }
}
