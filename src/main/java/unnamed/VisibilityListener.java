/*
 * Called with true when the news tabs become selected, false otherwise.
 */
package unnamed;

/**
 * Told whether the news tabs are the selected part of the page.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean selected);
}
