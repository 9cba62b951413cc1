/*
 * Makes the ad visible as the animation starts, so it is drawn for the whole slide; the end of the
 * animation changes nothing.
 */
package e.k.a.a.l.j;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


/**
 * AnimUtils' listener for the top ad sliding in: it shows from the animation's start.
 */
public class ShowAdTopListener extends AnimatorListenerAdapter {
    private final View mView;

    public ShowAdTopListener(View view, int height) {
        mView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        mView.setVisibility(View.VISIBLE);
    }
}
