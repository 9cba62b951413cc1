/*
 * Maps tick n to mTime - 1 - n, reading mTime at every tick. With mTime 3000, ticks 0, 1 and 2999
 * give 2999, 2998 and 0.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import io.reactivex.functions.Function;

/**
 * Turns the splash count-down's tick (0, 1, ... one a millisecond) into the milliseconds left.
 */
public class CountDownMapper implements Function<Long, Long> {
    private final FlashActivity mActivity;

    public CountDownMapper(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public Long apply(Long tick) {
        return mActivity.mTime - 1 - tick;
    }
}
