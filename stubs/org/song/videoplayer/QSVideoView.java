/*
 * Stand-in for the QSVideoView player (org.song.videoplayer), the player QSVideoPlayerActivity's
 * name points to; no registry serves it. A renderer is not rebuilt: this view shows nothing and
 * keeps the state its callers read: the address set up, whether it plays, and the position reached
 * while playing (milliseconds, from the clock).
 */
package org.song.videoplayer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QSVideoView extends FrameLayout {
    private String url;
    private boolean playing;
    private long position;
    private long playedSince;

    public QSVideoView(Context context) {
        this(context, null);
    }

    public QSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new address: playback starts from its beginning. */
    public void setUp(String url, Object... objects) {
        release();
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void play() {
        if (url != null && !playing) {
            playing = true;
            playedSince = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (playing) {
            position = getPosition();
            playing = false;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPosition() {
        return (int) (playing ? position + SystemClock.elapsedRealtime() - playedSince : position);
    }

    public void seekTo(int position) {
        this.position = position;
        playedSince = SystemClock.elapsedRealtime();
    }

    /** Stopped, back at the start, with no address. */
    public void release() {
        playing = false;
        position = 0;
        url = null;
    }
}
