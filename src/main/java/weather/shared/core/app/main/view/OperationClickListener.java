/*
 * Forwards clicks on its bound view to MainWeatherView.onViewClicked along with that view, letting
 * one method handle every bound view.
 */
package weather.shared.core.app.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.main.view.MainWeatherView;
import com.pelvivel.jk.weather.main.view.MainWeatherView_ViewBinding;

/**
 * The click of the operation icon of MainWeatherView goes to its onViewClicked.
 */
public class OperationClickListener extends DebouncingOnClickListener {
    public final MainWeatherView_ViewBinding binding;
    public final MainWeatherView target;

    public OperationClickListener(MainWeatherView_ViewBinding binding, MainWeatherView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Only clicks that DebouncingOnClickListener does not discard as repeats arrive here.
     */
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
