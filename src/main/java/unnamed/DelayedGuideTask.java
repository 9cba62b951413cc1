/*
 * A runnable, posted by the main screen, that hides the activity's blocking view and makes it
 * clickable again; it does nothing if that view was never set.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * After a start straight into the 15-day tab, the first-run block over the screen goes (the home
 * guide that would end it runs on the home tab).
 */
public class DelayedGuideTask implements Runnable {
    public final MainActivity activity;

    public DelayedGuideTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.prohibitUseView != null) {
            activity.prohibitUseView.setVisibility(View.GONE);
            activity.prohibitUseView.setClickable(true);
        }
    }
}
