/*
 * Feeds each edit of the ad test page's search box into that page's filter; only afterTextChanged
 * acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvivel.jk.weather.ad.test.activity.ADCollectTestActivity;

/**
 * The ad test list's filter follows what is typed.
 */
public class AdTestSearchWatcher implements TextWatcher {
    public final ADCollectTestActivity activity;

    public AdTestSearchWatcher(ADCollectTestActivity activity) {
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
        // The keyword is stored before refreshFilter runs so the refresh sees the new text;
        // trimming makes a box of only spaces filter like an empty one.
        ADCollectTestActivity.setKeyword(activity, s.toString().trim());
        ADCollectTestActivity.refreshFilter(activity);
    }
}
