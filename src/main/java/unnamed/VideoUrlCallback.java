/*
 * Implementers must check for null before playing.
 */
package unnamed;

/**
 * The answer to a forecast video's play address: the address, or null when none could be had.
 */
public interface VideoUrlCallback {
    void onVideoUrl(String url);
}
