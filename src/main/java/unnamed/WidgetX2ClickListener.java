/*
 * ButterKnife listener that passes each click let through by DebouncingOnClickListener to
 * AppWidgetX2SetFragment.onViewClicked, together with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;
import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment_ViewBinding;

/**
 * A click on a bound view of AppWidgetX2SetFragment goes to its onViewClicked.
 */
public class WidgetX2ClickListener extends DebouncingOnClickListener {
    public final AppWidgetX2SetFragment_ViewBinding binding;
    public final AppWidgetX2SetFragment target;

    public WidgetX2ClickListener(AppWidgetX2SetFragment_ViewBinding binding, AppWidgetX2SetFragment target) {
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
