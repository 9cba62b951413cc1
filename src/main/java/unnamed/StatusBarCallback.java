/*
 * Lets a day page pass its scroll position, title-bar alpha and weather background data to its
 * tab.
 */
package unnamed;

/**
 * What a day's page of the 15-day detail tells its tab: the title bar's state while the page
 * scrolls, and the weather the background shows.
 */
public interface StatusBarCallback {
    void onChangeStatusBar(boolean isTop, int alpha);

    void onUpdateBackground(int position, String skycon, boolean isNight);
}
