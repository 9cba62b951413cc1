/*
 * Static helpers with no shared state, each acting directly on the views it is given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Whether a view can show an animated tip now (it is on the window); the news header's loading
 * animation, when given, is started with it. The main screen's bottom bar slides in and out and a
 * checked tab's icon grows into place.
 */
public class AnimationUtils {
    public static boolean canAnimate(View view, LottieHelper lottieHelper) {
        // A view with no window token is not attached, so the tip would not be seen; false is
        // returned and the loading animation is not touched.
        if (view == null || view.getWindowToken() == null) {
            return false;
        }
        // The animation starts only when it is not already running, so repeated calls don't
        // restart it.
        if (lottieHelper != null && !lottieHelper.isAnimating()) {
            lottieHelper.play(view.getContext(), null, "loading_news.json");
        }
        return true;
    }

    /** Slides the bar up into place (show) or down out of sight below it; its tabs stay as selected. */
    public static void animateTab(View tabBar, boolean show, NavigationController controller) {
        // A running slide is cancelled first, so quick show and hide calls don't overlap; the new
        // slide starts from the current offset. When hiding, a 56 px bar ends 56 px below its
        // place.
        tabBar.animate().cancel();
        tabBar.animate().translationY(show ? 0 : tabBar.getHeight()).setDuration(200).start();
    }

    public static void scaleUp(ImageView icon) {
        // The icon jumps to 80% size and then grows back to full size over 200 ms.
        icon.setScaleX(0.8f);
        icon.setScaleY(0.8f);
        icon.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
