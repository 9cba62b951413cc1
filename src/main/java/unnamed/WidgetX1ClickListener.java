/*
 * ButterKnife listener that passes each click let through by DebouncingOnClickListener to
 * AppWidgetX1SetFragment.onViewClicked, together with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment;
import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment_ViewBinding;

/**
 * A click on a bound view of AppWidgetX1SetFragment goes to its onViewClicked.
 */
public class WidgetX1ClickListener extends DebouncingOnClickListener {
    public final AppWidgetX1SetFragment_ViewBinding binding;
    public final AppWidgetX1SetFragment target;

    public WidgetX1ClickListener(AppWidgetX1SetFragment_ViewBinding binding, AppWidgetX1SetFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Runs only for a click the debounce does not drop as a repeat; the view is passed on so that
     * one onViewClicked can serve several bound views.
     */
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
