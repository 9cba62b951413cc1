/*
 * Two yes-or-no questions that a page answers about its current refresh state and list position.
 */
package support.ui.scroll;

/**
 * Asked by JudgeNestedScrollView, when its own scrolling is off, whether a downward drag at the
 * top belongs to it: only when the page can't refresh and its list is at its top.
 */
public interface PullListener {
    boolean canRefresh();

    boolean isScrollTop();
}
