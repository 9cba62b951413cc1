/*
 * A ButterKnife debouncing listener. DebouncingOnClickListener drops clicks that come too close
 * together and calls doClick for the rest. doClick passes the clicked view to the activity's
 * onClick, which tells the views apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity_ViewBinding;

/**
 * The feedback page's bound click (the contact field's clear icon) goes to its onClick.
 */
public class ViewBindingClickListener extends DebouncingOnClickListener {
    private final FeedBackActivity mTarget;

    public ViewBindingClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity target) {
        mTarget = target;
    }

    @Override
    public void doClick(View v) {
        mTarget.onClick(v);
    }
}
