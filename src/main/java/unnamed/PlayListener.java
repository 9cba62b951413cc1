/*
 * Implemented by whoever shows playback state; neither method takes arguments.
 */
package unnamed;

/**
 * Hears the spoken forecast start and stop (finished, stopped or failed).
 */
public interface PlayListener {
    void onPlayStart();

    void onPlayStop();
}
