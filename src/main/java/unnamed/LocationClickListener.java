/*
 * Serves two screens. The privacy-settings constructor keeps the parent's handling and leaves the
 * map field null, while the map constructor gives the parent nulls and keeps the fragment.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment_ViewBinding;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity_ViewBinding;

/**
 * A click on the privacy settings screen's location row; as PrivacyClickListener. The station
 * map's locate button, routed by its binding to the map's onClick (back to the device's position).
 */
public class LocationClickListener extends PrivacyClickListener {
    private final AqiMapFragment mMapFragment;

    public LocationClickListener(PrivacySettingsActivity_ViewBinding binding, PrivacySettingsActivity target) {
        super(binding, target);
        mMapFragment = null;
    }

    public LocationClickListener(AqiMapFragment_ViewBinding binding, AqiMapFragment target) {
        super(null, null);
        mMapFragment = target;
    }

    @Override
    public void doClick(View view) {
        // When a map fragment was given, the click goes only to its onClick and the parent's
        // doClick never runs.
        if (mMapFragment != null) {
            mMapFragment.onClick(view);
        } else {
            super.doClick(view);
        }
    }
}
