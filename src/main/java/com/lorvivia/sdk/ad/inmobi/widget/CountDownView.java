/*
 * start shows five and posts a tick each second on the main thread. Each tick lowers the count and
 * either shows it or, at zero, calls the listener and stops posting.
 */
package com.lorvivia.sdk.ad.inmobi.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The splash's skip button: it counts down from five seconds and then tells that time is up.
 */
public class CountDownView extends AppCompatTextView {
    private static final int SECONDS = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLoadingFinishListener listener;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // From start: after 1 s the text shows 4, after 4 s it shows 1, and after 5 s the
            // listener fires while the text still shows 1.
            left--;
            if (left <= 0) {
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            setText("跳过 " + left);
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setOnLoadingFinishListener(OnLoadingFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        left = SECONDS;
        setText("跳过 " + left);
        // Drops any pending tick, so calling start again restarts from five instead of running two
        // countdowns at double speed.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks, so a view that has left its window never calls the listener.
        handler.removeCallbacks(tick);
    }

    public interface OnLoadingFinishListener {
        void onFinish();
    }
}
