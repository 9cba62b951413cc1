/*
 * Butter Knife click listener with debouncing that sends each click on a bound SettingsActivity
 * view to target.onViewClicked, with the view so the screen can tell which control was hit.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on a bound view of SettingsActivity goes to its onViewClicked.
 */
public class SettingsClickListener extends DebouncingOnClickListener {
    public final SettingsActivity_ViewBinding binding;
    public final SettingsActivity target;

    public SettingsClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for the clicks its debounce lets through,
        // so a quick double tap reaches onViewClicked once.
        target.onViewClicked(view);
    }
}
