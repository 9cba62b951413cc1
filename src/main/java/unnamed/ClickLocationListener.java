/*
 * One debounced listener class serves two add-city tabs. Each constructor fills the field for its
 * own fragment and leaves the other null, and doClick forwards to whichever field is set.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment_ViewBinding;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.StepFindFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.StepFindFragment_ViewBinding;

/**
 * The click of an add-city tab's relocate button goes to the tab's onViewClicked.
 */
public class ClickLocationListener extends DebouncingOnClickListener {
    public final QuickAddFragment quickAddFragment;
    public final StepFindFragment stepFindFragment;

    /**
     * The binding is not kept; only the fragment matters.
     */
    public ClickLocationListener(QuickAddFragment_ViewBinding binding, QuickAddFragment target) {
        this.quickAddFragment = target;
        this.stepFindFragment = null;
    }

    public ClickLocationListener(StepFindFragment_ViewBinding binding, StepFindFragment target) {
        this.quickAddFragment = null;
        this.stepFindFragment = target;
    }

    @Override
    public void doClick(View view) {
        // The quick-add field is tested first. When it is null, the step-find field is the one
        // that was set, since each constructor sets exactly one.
        if (quickAddFragment != null) {
            quickAddFragment.onViewClicked(view);
        } else {
            stepFindFragment.onViewClicked(view);
        }
    }
}
