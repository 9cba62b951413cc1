/*
 * Focus listener that shows the soft keyboard for the view gaining focus and hides it for the view
 * losing it; the handler needs only that view, not the stored activity.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

/**
 * The add-city page's search box opens the keyboard when it takes the focus and closes it when
 * it loses it.
 */
public class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final AddCityActivity activity;

    public SearchFocusChangeListener(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
        } else {
            KeyboardUtils.hideSoftInput(v);
        }
    }
}
