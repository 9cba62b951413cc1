/*
 * Observer of the splash count-down. It stores the subscription on the activity, passes each value
 * to setSkipViewValue, and moves on to the main page on completion and on error alike.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the milliseconds left on the splash's skip button; when the count-down ends, the splash
 * goes on to the main page.
 */
public class CountDownObserver implements Observer<Long> {
    private final FlashActivity mActivity;

    public CountDownObserver(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept on the activity's disposable field, so the activity can dispose the count-down
        // itself.
        mActivity.disposable = d;
    }

    @Override
    public void onNext(Long left) {
        mActivity.setSkipViewValue(left);
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the splash the same way completion does, so a failed timer still reaches
        // the main page.
        mActivity.goToMainActivity();
    }

    @Override
    public void onComplete() {
        mActivity.goToMainActivity();
    }
}
