/*
 * When the slide ends, the tip is set to GONE and its translation reset to 0, so the next slide in
 * starts from its laid-out place.
 */
package e.k.a.a.l.j;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


/**
 * AnimUtils' listener for a tip sliding away upwards: it is gone once the animation ends.
 */
public class HideTipsListener extends AnimatorListenerAdapter {
    private final View mView;

    public HideTipsListener(View view, int height) {
        mView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        mView.setVisibility(View.GONE);
        mView.setTranslationY(0);
    }
}
