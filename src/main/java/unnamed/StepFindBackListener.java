/*
 * Forwards a click on the region picker's back button to StepFindFragment.onViewClicked, going
 * through ButterKnife's debouncing base class so a quick second tap is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.StepFindFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.StepFindFragment_ViewBinding;

/**
 * The click of the region picker's back button goes to its onViewClicked.
 */
public class StepFindBackListener extends DebouncingOnClickListener {
    public final StepFindFragment_ViewBinding binding;
    public final StepFindFragment target;

    public StepFindBackListener(StepFindFragment_ViewBinding binding, StepFindFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so the fragment's single handler can tell which bound view
        // fired.
        target.onViewClicked(view);
    }
}
