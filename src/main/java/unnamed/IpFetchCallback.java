/*
 * Only the flag is set here and the address itself is ignored. A later success clears an earlier
 * failure; when used through requestIp, both calls arrive on the main thread.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

/**
 * The device's local address: without one (no network), the home page keeps the notification as
 * it is (localIsFail).
 */
public class IpFetchCallback implements IpRequestHelper.Callback {
    private final HomeMainFragment mHome;

    public IpFetchCallback(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void onSuccess(String ip) {
        mHome.localIsFail = false;
    }

    @Override
    public void onFailure() {
        mHome.localIsFail = true;
    }
}
