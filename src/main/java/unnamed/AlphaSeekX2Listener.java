/*
 * Ties the shared transparency bar to the 4x2/5x2 settings fragment: its progress label and the
 * preview layout's background, and, after a save, the fragment's current value and its change
 * flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;

/**
 * The transparency bar of the 4x2 and 5x2 widget settings, kept under "widget_bg_alpha".
 */
public class AlphaSeekX2Listener extends AlphaSeekListener {
    public final AppWidgetX2SetFragment fragment;

    public AlphaSeekX2Listener(AppWidgetX2SetFragment fragment) {
        super("widget_bg_alpha");
        this.fragment = fragment;
    }

    @Override
    public TextView progressView() {
        return fragment.currentProgress;
    }

    @Override
    public Drawable previewBackground() {
        return fragment.effectRl.getBackground();
    }

    @Override
    public void onAlphaChanged(int progress) {
        // The fragment's value and flag are updated even when no such widget is placed; only the
        // redraw depends on isHasWidgetx2.
        fragment.currentFloat = progress;
        fragment.isChangeBackground = true;
        if (fragment.isHasWidgetx2) {
            fragment.changeAppWidget();
        }
    }
}
