/*
 * Screen receiver listener that keeps the home page's isScreen flag. The flag is set when the
 * screen turns off and cleared only when the user unlocks.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.receiver.ScreenBroadcastReceiver;

/**
 * The screen went off or on: while it is off (until the user unlocks) the home page asks for no
 * realtime weather.
 */
public class ScreenStatusCallback implements ScreenBroadcastReceiver.OnScreenChangeListener {
    private final HomeMainFragment mHome;

    public ScreenStatusCallback(HomeMainFragment home) {
        mHome = home;
    }

    /**
     * Turning the screen on leaves the flag set; only onUserPresent clears it.
     */
    @Override
    public void onScreenOn() {
    }

    @Override
    public void onScreenOff() {
        mHome.isScreen = true;
    }

    @Override
    public void onUserPresent() {
        mHome.isScreen = false;
    }
}
