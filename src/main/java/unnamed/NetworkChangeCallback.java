/*
 * Forwards each network change to the home fragment, together with whether it is the first report
 * since registering.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.receiver.NetworkBroadcastReceiver;

/**
 * The network changed: the home page's pages and status tips hear it, and the title tips are
 * checked again. The first report (on registering) is the initial state.
 */
public class NetworkChangeCallback implements NetworkBroadcastReceiver.OnNetworkChangeListener {
    private final HomeMainFragment mHome;

    public NetworkChangeCallback(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void onNetworkChange(boolean available) {
        // isInitNetStatus is passed before it is cleared, so only the first report carries true
        // and every later one carries false.
        mHome.changeNetwork(available, mHome.isInitNetStatus);
        mHome.isInitNetStatus = false;
        mHome.onUpateTitleTips(available);
    }
}
