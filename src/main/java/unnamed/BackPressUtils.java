/*
 * Returns whether the back press was used up: true after emptying the search box, false to let the
 * page go back.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

/**
 * Back on the add-city page first closes an open search (its words and results); only then does
 * it leave the page.
 */
public class BackPressUtils {
    public static boolean tryHandleBack(AddCityActivity activity) {
        // A missing result layout, or one that is INVISIBLE or GONE, counts as no open search.
        if (activity.rlSearchCityResultLayout == null || activity.rlSearchCityResultLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        activity.etSearchCityContent.getText().clear();
        return true;
    }
}
