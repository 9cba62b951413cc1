/*
 * Debounced click on AddCityActivity's clear button that forwards the clicked view to
 * onViewClicked. The binding and target are kept as public fields, but only the target is used.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity_ViewBinding;

/**
 * The click of the add-city page's clear button goes to its onViewClicked.
 */
public class ClearClickListener extends DebouncingOnClickListener {
    public final AddCityActivity_ViewBinding binding;
    public final AddCityActivity target;

    public ClearClickListener(AddCityActivity_ViewBinding binding, AddCityActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base class has already filtered out repeated clicks before doClick is called.
     */
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
