/*
 * A click listener for the 4x2 widget settings page that adds nothing to WidgetX2ClickListener;
 * all of its handling is inherited.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;
import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment_ViewBinding;

/**
 * A click on the 4x2 widget settings page's first help link; as WidgetX2ClickListener.
 */
public class DealOneX2ClickListener extends WidgetX2ClickListener {
    /**
     * Passes both arguments on unchanged.
     */
    public DealOneX2ClickListener(AppWidgetX2SetFragment_ViewBinding binding, AppWidgetX2SetFragment target) {
        super(binding, target);
    }
}
