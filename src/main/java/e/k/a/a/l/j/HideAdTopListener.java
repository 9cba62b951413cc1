/*
 * When the animation ends, this hides the view and resets its translation to 0 so that it shows in
 * place next time. It then clears AnimUtils.isAdRunning so that another ad hide can start.
 */
package e.k.a.a.l.j;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvivel.jk.weather.modules.home.AnimUtils;

/**
 * AnimUtils' listener for the top ad sliding away: it is gone (and back in place) once the
 * animation ends, and the next hide may run.
 */
public class HideAdTopListener extends AnimatorListenerAdapter {
    private final View mView;

    public HideAdTopListener(View view, int height) {
        mView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        mView.setVisibility(View.GONE);
        mView.setTranslationY(0);
        AnimUtils.isAdRunning = false;
    }
}
