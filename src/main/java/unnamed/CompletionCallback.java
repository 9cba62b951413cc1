/*
 * Single callback run after the step finishes, given that step's result string.
 */
package unnamed;

/**
 * Called once a step (the drawer's row removal animation) has finished.
 */
public interface CompletionCallback {
    void onComplete(String result);
}
