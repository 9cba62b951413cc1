/*
 * Adds nothing to WidgetX1ClickListener; it passes the view binding and the settings fragment on,
 * so this link gets its own listener type.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment;
import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment_ViewBinding;

/**
 * A click on the 4x1 widget settings page's first help link; as WidgetX1ClickListener.
 */
public class DealOneX1ClickListener extends WidgetX1ClickListener {
    public DealOneX1ClickListener(AppWidgetX1SetFragment_ViewBinding binding, AppWidgetX1SetFragment target) {
        super(binding, target);
    }
}
