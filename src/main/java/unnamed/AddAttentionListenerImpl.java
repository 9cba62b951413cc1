/*
 * Closes the add-city page when it is told the city has been followed.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

/**
 * The add-city page closes once the home page has followed the located city.
 */
public class AddAttentionListenerImpl implements AddAttentionListener {
    public final AddCityActivity activity;

    public AddAttentionListenerImpl(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttentionAdded() {
        // The isFinishing check keeps a repeat notice, or one that arrives while the page is
        // already closing, from calling finish again.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
