/*
 * Adds nothing to PrivacyClickListener: the phone row's debounced click reaches
 * PrivacySettingsActivity.onViewClicked with the view, which tells the rows apart.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity_ViewBinding;

/**
 * A click on the privacy settings screen's phone row; as PrivacyClickListener.
 */
public class PhoneClickListener extends PrivacyClickListener {
    public PhoneClickListener(PrivacySettingsActivity_ViewBinding binding, PrivacySettingsActivity target) {
        super(binding, target);
    }
}
