/*
 * A single callback that receives the share's outcome as a string.
 */
package support.core.callback.share;

/**
 * Told when a share started from a web page has gone through.
 */
public interface ShareCallback {
    void onShareResult(String result);
}
