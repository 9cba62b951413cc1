/*
 * Attached to the slide-away animation of HomeMainFragment's bottom area; when that animation
 * ends, mBottomLlyt is emptied and hidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

/**
 * The home page's bottom area has slid away: the bottom insert ad it held goes.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    private final HomeMainFragment mHome;

    public AnimatorEndListener(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Nothing happens when the fragment holds no container.
        if (mHome.mBottomLlyt != null) {
            // The children are removed before the container is hidden, so no ad view stays
            // attached to it.
            mHome.mBottomLlyt.removeAllViews();
            mHome.mBottomLlyt.setVisibility(View.GONE);
        }
    }
}
