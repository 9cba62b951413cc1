/*
 * Single-method callback reporting whether asking again for the hot cities worked.
 */
package unnamed;

/**
 * Told whether the hot cities could be shown after the page asked for them again.
 */
public interface RefreshCallback {
    void onRefresh(boolean success);
}
