/*
 * Only afterTextChanged acts; the other two callbacks are empty because TextWatcher requires them.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

/**
 * The feedback page's contact field: its clear icon shows while there is text.
 */
public class InfoTextWatcher implements TextWatcher {
    private final FeedBackActivity mActivity;

    public InfoTextWatcher(FeedBackActivity activity) {
        mActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs on every edit, so emptying the field by any means hides the icon again; GONE
        // also gives up the icon's layout space.
        mActivity.ivCloseInfo.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
