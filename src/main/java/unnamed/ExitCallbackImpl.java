/*
 * Passes the exit dialog's OK on to MainActivity.exit, keeping a strong reference to the activity.
 */
package unnamed;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * The exit dialog's OK on the main screen: the app exits.
 */
public class ExitCallbackImpl implements ExitHelper.OnExitListener {
    public final MainActivity activity;

    public ExitCallbackImpl(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.exit();
    }
}
