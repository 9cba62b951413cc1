/*
 * On confirm it calls the home page's receiveChangeLocationCity directly with a new, empty
 * LocationCitySelectEvent; nothing else happens here.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.modules.events.LocationCitySelectEvent;

/**
 * The located place's dialog was accepted: the home page shows the located city.
 */
public class LocationAddressCallback implements ServiceManager.DialogCallback {
    private final HomeMainFragment mHome;

    public LocationAddressCallback(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void onConfirm() {
        mHome.receiveChangeLocationCity(new LocationCitySelectEvent());
    }
}
