/*
 * Editor action listener for the add-city search box that handles only the search key.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

/**
 * The keyboard's search key on the add-city page closes the keyboard and searches the words.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AddCityActivity activity;

    public SearchEditorActionListener(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false, so the text view's default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        KeyboardUtils.hideSoftInput(v);
        String keyWords = v.getText().toString().trim();
        // Blank or space-only text is not searched, yet the keyboard still closes and the key
        // still counts as handled.
        if (!keyWords.isEmpty() && activity.mPresenter != null) {
            activity.mPresenter.searchCity(keyWords);
        }
        return true;
    }
}
