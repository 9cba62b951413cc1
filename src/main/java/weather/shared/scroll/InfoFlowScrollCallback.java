/*
 * Two yes-or-no queries; nothing here stores or caches their answers.
 */
package weather.shared.scroll;

/**
 * What a news flow answers about its pages: whether they may pull to refresh, and whether the
 * current page's list is at its top.
 */
public interface InfoFlowScrollCallback {
    boolean canRefresh();

    boolean isScrollTop();
}
