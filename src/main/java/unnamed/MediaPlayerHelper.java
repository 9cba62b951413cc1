/*
 * Keeps a single static MediaPlayer. play releases any earlier player, prepares the new one
 * asynchronously and starts it once ready. Completion, errors and setup failures all go through
 * stop. isPlaying turns true in play and false in stop, and the listener's onPlayStop fires only
 * on that change.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays the spoken forecast (one audio at a time) and tells its listener when it starts and stops.
 */
public class MediaPlayerHelper {
    public static volatile boolean isPlaying;
    private static MediaPlayer sPlayer;
    private static PlayListener sListener;

    public static boolean isVoicePlaying() {
        return isPlaying;
    }

    public static void setPlayListener(PlayListener listener) {
        sListener = listener;
    }

    /** Plays the audio at the address; call on the main thread. */
    public static synchronized void play(String url) {
        // Releasing first lets a new play cut off the previous audio. stop is not called here, so
        // the listener hears no stop for the cut-off audio.
        release();
        isPlaying = true;
        MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (sListener != null) {
                    sListener.onPlayStart();
                }
            });
            player.setOnCompletionListener(mp -> stop());
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.w("MediaPlayerHelper", "can't play " + url + ": " + e);
            stop();
        }
    }

    /** Stops what plays; the listener hears it. */
    public static synchronized void stop() {
        release();
        boolean wasPlaying = isPlaying;
        isPlaying = false;
        if (wasPlaying && sListener != null) {
            sListener.onPlayStop();
        }
    }

    private static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
