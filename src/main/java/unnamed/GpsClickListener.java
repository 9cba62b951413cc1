/*
 * Adds nothing to PrivacyClickListener: it only forwards the binding and the activity to the
 * parent constructor, which supplies the click behaviour.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity_ViewBinding;

/**
 * A click on the privacy settings screen's GPS row; as PrivacyClickListener.
 */
public class GpsClickListener extends PrivacyClickListener {
    public GpsClickListener(PrivacySettingsActivity_ViewBinding binding, PrivacySettingsActivity target) {
        super(binding, target);
    }
}
