/*
 * LocationHelper reports to this listener. A fix is handled after the activity's delayTime through
 * MainApp.postDelay: the dialog closes, the coordinates go to LocationInfoUtils, and the map
 * fragment moves to them. A permission error closes the dialog at once and shows a toast. Status
 * and selected-city callbacks are ignored.
 */
package unnamed;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;

/**
 * The station map screen's relocation: once the locating dialog has shown for its time, it closes
 * and the fix puts the device's marker there and centres the map on it; a refused permission says
 * that locating failed.
 */
public class AqiLocationListener implements LocationHelper.LocationListener {
    public final AqiMapActivity mActivity;

    public AqiLocationListener(AqiMapActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onLocationSuccess(LocationCityInfo cityInfo) {
        MainApp.postDelay(() -> {
            // The delayed task can run after the screen is closing; it is skipped then, so no
            // dialog or fragment of that screen is touched.
            if (mActivity.isFinishing()) {
                return;
            }
            dismissDialog();
            // The position is saved before the map moves, so it is stored even when the fragment
            // is absent.
            LocationInfoUtils.saveLatitude(cityInfo.latitude);
            LocationInfoUtils.saveLongitude(cityInfo.longitude);
            if (mActivity.aqiMapFragment != null) {
                mActivity.aqiMapFragment.reSetLocationMap(cityInfo.latitude, cityInfo.longitude);
            }
        }, mActivity.delayTime());
    }

    @Override
    public void onPermissionError(String error) {
        // The dialog closes at once here, without the delay the success path waits for.
        dismissDialog();
        ToastUtils.show(mActivity.getString(R.string.air_quality_location_failed));
    }

    @Override
    public void onPermissionStatus(String status) {
    }

    @Override
    public void onSelectedCity() {
    }

    private void dismissDialog() {
        // When no dialog was created, there is nothing to dismiss.
        if (mActivity.locationDialog != null) {
            mActivity.locationDialog.dismiss();
        }
    }
}
