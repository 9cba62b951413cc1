/*
 * Runs once the permission result arrives. Granted asks the activity's location helper, if it
 * exists yet, to refresh; refused shows the city_location_permission_refused string as a toast.
 */
package unnamed;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

import io.reactivex.functions.Consumer;

/**
 * The add-city page's answer to the location permission it asked for on "relocate": granted
 * locates the device again, refused says so.
 */
public class LocationEventCallback implements Consumer<Boolean> {
    public final AddCityActivity activity;

    public LocationEventCallback(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            // A helper that hasn't been created yet means no location attempt and no message.
            if (activity.mLocationHelper != null) {
                activity.mLocationHelper.refreshLocation();
            }
        } else {
            ToastUtils.show(activity.getString(R.string.city_location_permission_refused));
        }
    }
}
