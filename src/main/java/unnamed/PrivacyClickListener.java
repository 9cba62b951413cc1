/*
 * Base debounced listener for PrivacySettingsActivity's bound views. DebouncingOnClickListener
 * calls doClick, which passes the view on to onViewClicked. Subclasses such as PhoneClickListener
 * add only a name.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingsActivity_ViewBinding;

/**
 * A click on a bound view of PrivacySettingsActivity goes to its onViewClicked.
 */
public class PrivacyClickListener extends DebouncingOnClickListener {
    public final PrivacySettingsActivity_ViewBinding binding;
    public final PrivacySettingsActivity target;

    public PrivacyClickListener(PrivacySettingsActivity_ViewBinding binding, PrivacySettingsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so the activity tells the rows apart by the view itself.
        target.onViewClicked(view);
    }
}
