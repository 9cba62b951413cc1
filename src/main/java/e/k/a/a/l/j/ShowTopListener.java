/*
 * Makes the bar visible as the animation starts, so it is drawn for the whole slide in; nothing is
 * done when the animation ends.
 */
package e.k.a.a.l.j;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


/**
 * AnimUtils' listener for the top bar sliding in: it shows from the animation's start.
 */
public class ShowTopListener extends AnimatorListenerAdapter {
    private final View mView;

    public ShowTopListener(View view, int height) {
        mView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        mView.setVisibility(View.VISIBLE);
    }
}
