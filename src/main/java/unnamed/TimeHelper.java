/*
 * Runs a timer on the main thread's Handler, measuring against uptimeMillis; begin sets the end
 * time, schedule posts mStep, and step either ticks and reschedules or finishes and restarts or
 * stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer on the main thread: time units of unitSeconds each (minutes when not given). start()
 * calls onTimeFinish every time the span runs out, until stop(); startCountDown() runs it once.
 * With tickSeconds, onTimeTick tells the time left at that interval. reset() starts the span again.
 */
public class TimeHelper {

    public interface Callback {
        void onTimeFinish();

        void onTimeTick(long millisUntilFinished);
    }

    /** The pages' name of the same callback. */
    public interface TimeCallback extends Callback {
    }

    /**
     * Bound to the main looper, so both callbacks always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mSpanMillis;
    private final long mTickMillis;
    private Callback mCallback;
    private boolean mRepeat;
    private boolean mRunning;
    private long mEnd;
    /**
     * One Runnable instance, so removeCallbacks in stop finds every posted step.
     */
    private final Runnable mStep = this::step;

    /**
     * With 60 seconds per unit, TimeHelper(5) spans 300000 ms.
     */
    public TimeHelper(int minutes) {
        this(minutes, 60);
    }

    public TimeHelper(int time, int unitSeconds) {
        this(time, unitSeconds, 0);
    }

    public TimeHelper(int time, int unitSeconds, int tickSeconds) {
        // A negative time clamps to 0. TimeHelper(3, 10) gives 3 * 10 * 1000 = 30000 ms.
        mSpanMillis = Math.max(0, time) * unitSeconds * 1000L;
        // 0 means no ticks, only the finish.
        mTickMillis = tickSeconds * 1000L;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Writes the same field as setCallback; the last one set wins.
     */
    public void setTickListener(Callback listener) {
        mCallback = listener;
    }

    /** Runs again and again (not with an empty span); a timer already running goes on as it is. */
    public void start() {
        // An empty span would finish at once and, repeating, restart without end, so start refuses
        // it.
        if (mRunning || mSpanMillis <= 0) {
            return;
        }
        mRepeat = true;
        begin();
    }

    /** Runs once from now. */
    public void startCountDown() {
        // Stopping first makes a second call restart from now; with an empty span, onTimeFinish
        // comes on the next step.
        stop();
        mRepeat = false;
        begin();
    }

    /**
     * Keeps the current repeat mode and restarts the span from now.
     */
    public void reset() {
        stop();
        begin();
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mStep);
    }

    private void begin() {
        mRunning = true;
        // uptimeMillis is the clock Handler delays use, so end time and posts agree.
        mEnd = android.os.SystemClock.uptimeMillis() + mSpanMillis;
        schedule();
    }

    private void schedule() {
        long left = mEnd - android.os.SystemClock.uptimeMillis();
        // Waits the tick or the time left, whichever is less. For a 10 s span with 3 s ticks,
        // ticks come with about 7000, 4000 and 1000 ms left, then the finish.
        mHandler.postDelayed(mStep, mTickMillis > 0 ? Math.min(mTickMillis, Math.max(0, left)) : Math.max(0, left));
    }

    private void step() {
        // Drops a step that was already running when stop was called.
        if (!mRunning) {
            return;
        }
        long left = mEnd - android.os.SystemClock.uptimeMillis();
        if (left > 0) {
            if (mCallback != null) {
                mCallback.onTimeTick(left);
            }
            schedule();
            return;
        }
        if (mRepeat) {
            // A repeating timer restarts before onTimeFinish, so a stop() in the callback cancels
            // the new round.
            begin();
        } else {
            // A one-shot timer is marked stopped before the callback, so the callback may start it
            // again.
            mRunning = false;
        }
        if (mCallback != null) {
            mCallback.onTimeFinish();
        }
    }
}
