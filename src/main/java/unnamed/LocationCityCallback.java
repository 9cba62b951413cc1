/*
 * Boolean.TRUE.equals treats a null result as a refusal, which shows the permission tip with the
 * refuse status. A granted result asks the existing location helper to refresh; if there is no
 * helper yet, no location attempt is made.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

import io.reactivex.functions.Consumer;

/**
 * The answer to the home page's request to be located (from the drawer or the reminder): granted,
 * the device is located; refused, the permission tip shows.
 */
public class LocationCityCallback implements Consumer<Boolean> {
    private final HomeMainFragment mHome;

    public LocationCityCallback(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void accept(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            if (mHome.mLocationHelper != null) {
                mHome.mLocationHelper.refreshLocation();
            }
        } else {
            mHome.onPermissionStatus("refuse");
        }
    }
}
