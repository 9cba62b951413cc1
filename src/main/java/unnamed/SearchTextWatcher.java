/*
 * Text watcher on the add-city search box. After each change it works on the trimmed text and
 * switches the page between its search-result state and its normal state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

/**
 * The add-city page searches as the user types: words open the result list (over the tabs) with
 * the matching areas; no words close it and empty it.
 */
public class SearchTextWatcher implements TextWatcher {
    public final AddCityActivity activity;

    public SearchTextWatcher(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyWords = s.toString().trim();
        // Whitespace-only text counts as empty. The clear icon and the result layout hide, and the
        // old results are cleared.
        if (keyWords.isEmpty()) {
            activity.ivSearchCityClear.setVisibility(View.GONE);
            activity.rlSearchCityResultLayout.setVisibility(View.GONE);
            activity.clearSearchData();
            // The ad container comes back only when openAddCityTopOperate is set; otherwise it
            // stays hidden.
            if (activity.openAddCityTopOperate) {
                activity.mAdContainer.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Any non-empty text ends the first-entry state, and this code never sets it back.
        activity.isFirstEntry = false;
        activity.ivSearchCityClear.setVisibility(View.VISIBLE);
        activity.rlSearchCityResultLayout.setVisibility(View.VISIBLE);
        // The ad container is hidden whenever there is text, whatever openAddCityTopOperate says.
        activity.mAdContainer.setVisibility(View.GONE);
        // Every change that leaves text starts a new search, provided a presenter exists.
        if (activity.mPresenter != null) {
            activity.mPresenter.searchCity(keyWords);
        }
    }
}
