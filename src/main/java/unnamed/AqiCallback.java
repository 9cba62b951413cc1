/*
 * Called with the parsed 15-day data and passes it to the presenter's view, or reports an error
 * there; the temperature argument is not read.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;

/**
 * Hands the parsed days of the 15-day detail (cached or fresh) to the presenter's view; no days is
 * the view's error.
 */
public class AqiCallback implements Days16Callback {
    private final WeatherDetailPresenter mPresenter;

    public AqiCallback(WeatherDetailPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDays16(Days16Bean days16Bean, String temperature) {
        // With no view there is nothing to show the result on, so it is dropped.
        if (mPresenter.mRootView == null) {
            return;
        }
        // A null bean, a null day list and an empty list all lead to the error view.
        if (days16Bean == null || days16Bean.days == null || days16Bean.days.isEmpty()) {
            mPresenter.mRootView.showDay15Error();
        } else {
            mPresenter.mRootView.setDay15Data(days16Bean);
        }
    }
}
