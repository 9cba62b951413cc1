/*
 * Reacts to the 4x2 forecast switch. It saves the new state, updates the fragment's preview and
 * marks the settings as changed. When placed widgets exist, it asks the fragment to redraw them.
 */
package unnamed;

import android.widget.CompoundButton;

import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;

/**
 * The 4x2 widget's forecast switch: kept under "widget4x2_future_key", shown in the page's preview
 * and on the widgets on the desk.
 */
public class FutureCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppWidgetX2SetFragment fragment;

    public FutureCheckListener(AppWidgetX2SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SpHelper.putBoolean("widget4x2_future_key", isChecked);
        fragment.showShiLiStyle(isChecked);
        fragment.isChangeBackground = true;
        // The redraw is skipped when the fragment reports no placed 4x2 widget, but the stored
        // value and the preview are still updated above.
        if (fragment.isHasWidgetx2) {
            fragment.changeAppWidget();
        }
    }
}
