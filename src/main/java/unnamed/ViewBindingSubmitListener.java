/*
 * Behaves exactly as ViewBindingClickListener, whose constructor it calls. The activity's shared
 * onClick receives the submit view as its argument.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity_ViewBinding;

/**
 * The feedback page's bound submit click goes to its onClick, as the clear icon's does.
 */
public class ViewBindingSubmitListener extends ViewBindingClickListener {

    public ViewBindingSubmitListener(FeedBackActivity_ViewBinding binding, FeedBackActivity target) {
        super(binding, target);
    }
}
