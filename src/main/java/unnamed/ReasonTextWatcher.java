/*
 * Watches the feedback text and acts only after each change, switching the submit button's
 * selected state on or off.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

/**
 * The feedback page's text field: submit looks enabled once the text has the least length.
 */
public class ReasonTextWatcher implements TextWatcher {
    private final FeedBackActivity mActivity;

    public ReasonTextWatcher(FeedBackActivity activity) {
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
        // This sets selected, not enabled. If MIN_TEXT_CONTENT_COUNT were 10, nine characters
        // would leave the button unselected and ten would select it; deleting below the minimum
        // turns it off again.
        mActivity.btnSubmit.setSelected(s.length() >= mActivity.MIN_TEXT_CONTENT_COUNT);
    }
}
