/*
 * Ties the shared transparency bar to the 4x1 settings fragment: its progress label and the
 * preview layout's background, and, after a save, the fragment's current value and its change
 * flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment;

/**
 * The transparency bar of the 4x1 widget settings, kept under "widget_bg_alpha_x1".
 */
public class AlphaSeekX1Listener extends AlphaSeekListener {
    public final AppWidgetX1SetFragment fragment;

    public AlphaSeekX1Listener(AppWidgetX1SetFragment fragment) {
        super("widget_bg_alpha_x1");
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
        // The fragment's value and flag are updated even when no 4x1 widget is placed; only the
        // redraw depends on isHasWidgetx1.
        fragment.currentFloat = progress;
        fragment.isChangeBackground = true;
        if (fragment.isHasWidgetx1) {
            fragment.changeAppWidget();
        }
    }
}
