/*
 * A singleton that owns one playback at a time. play first stops any earlier playback, then sets
 * up the button animation and the background music, registers itself as MediaPlayerHelper's
 * listener, and starts the speech. onPlayStop is the single teardown, reached from stop() or from
 * MediaPlayerHelper's stop report. mMusic and mLottieHelper are the state shared between play and
 * that teardown.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.helper.LottieHelper;

/**
 * Plays a city page's spoken forecast: the speech (through MediaPlayerHelper, so the home row and
 * the desk widgets see it playing) over the quiet music of the asset voice_broadcast_bg.mp3, with
 * the voice button's animation and text while it plays. When the speech ends, fails or is
 * stopped, the music stops and the button is as before.
 */
public class VoiceManager implements PlayListener {
    private static final String TAG = "VoiceManager";
    private static final VoiceManager INSTANCE = new VoiceManager();
    private MediaPlayer mMusic;
    private LottieHelper mLottieHelper;

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    public void play(Context context, SpeechAudioEntity entity, LottieHelper lottieHelper) {
        // The earlier music and animation are torn down first, so two playbacks never overlap. A
        // call with a null context, a null entity or no audio address still stops what was
        // playing.
        stop();
        if (context == null || entity == null || TextUtils.isEmpty(entity.audioUrl)) {
            return;
        }
        mLottieHelper = lottieHelper;
        if (lottieHelper != null) {
            lottieHelper.setBackgroundVisibility(View.GONE);
            lottieHelper.setVoiceVisibility(View.VISIBLE);
            lottieHelper.setVoiceText(LottieResUtil.getVoiceText());
            lottieHelper.play(context, null, LottieResUtil.getVoicePath());
        }
        playMusic(context);
        // Last, as a speech that can't start stops at once and so undoes the above.
        MediaPlayerHelper.setPlayListener(this);
        MediaPlayerHelper.play(entity.audioUrl);
    }

    /** Stops the forecast; true when one was playing. */
    public boolean stop() {
        boolean playing = MediaPlayerHelper.isVoicePlaying();
        MediaPlayerHelper.stop();
        // onPlayStop is called directly as well, so the teardown runs even when no speech was
        // playing.
        onPlayStop();
        return playing;
    }

    @Override
    public void onPlayStart() {
    }

    @Override
    public void onPlayStop() {
        if (mMusic != null) {
            mMusic.release();
            mMusic = null;
        }
        LottieHelper lottieHelper = mLottieHelper;
        // The field is cleared before the helper is torn down, so a repeated onPlayStop finds null
        // and releases nothing twice.
        mLottieHelper = null;
        if (lottieHelper != null) {
            lottieHelper.stopAnimation();
            lottieHelper.release();
            lottieHelper.setVoiceVisibility(View.GONE);
            lottieHelper.setBackgroundVisibility(View.VISIBLE);
        }
    }

    private void playMusic(Context context) {
        MediaPlayer music = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd("voice_broadcast_bg.mp3")) {
            music.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            music.setLooping(true);
            music.setVolume(0.3f, 0.3f);
            // The music starts only once it is prepared, and play does not wait for that. mMusic
            // is set before preparation ends, so a stop in between still releases the player.
            music.setOnPreparedListener(MediaPlayer::start);
            music.prepareAsync();
            mMusic = music;
        } catch (Exception e) {
            LogUtils.w(TAG, "no background music: " + e);
            music.release();
        }
    }
}
