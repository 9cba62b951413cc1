package unnamed;

import android.view.View;

/**
 * Whether a view can show an animated tip now (it is on the window); the news header's loading
 * animation, when given, is started with it.
 */
public class AnimationUtils {
    public static boolean canAnimate(View view, LottieHelper lottieHelper) {
        if (view == null || view.getWindowToken() == null) {
            return false;
        }
        if (lottieHelper != null && !lottieHelper.isAnimating()) {
            lottieHelper.play(view.getContext(), null, "loading_news.json");
        }
        return true;
    }
}
