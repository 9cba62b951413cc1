/*
 * Adds no behaviour of its own: both constructors pass their views straight to the superclass, so
 * the animation view alone, or with a background view, gets the superclass's handling.
 */
package unnamed;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The Lottie helper under its other name; com.pelvivel.jk.weather.main.helper.LottieHelper does
 * the work.
 */
public class LottieHelper extends com.pelvivel.jk.weather.main.helper.LottieHelper {

    public LottieHelper(LottieAnimationView lottieView) {
        super(lottieView);
    }

    public LottieHelper(LottieAnimationView lottieView, ImageView backgroundView) {
        super(lottieView, backgroundView);
    }
}
