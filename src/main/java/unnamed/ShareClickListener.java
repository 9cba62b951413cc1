/*
 * Butter Knife click listener with debouncing that sends clicks on the home page's bound share
 * control to HomeMainFragment.onViewClicked, passing the view so the fragment can tell which
 * control it was.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment_ViewBinding;

/**
 * The home page's bound click on its share button goes to its click method.
 */
public class ShareClickListener extends DebouncingOnClickListener {
    private final HomeMainFragment mTarget;

    public ShareClickListener(HomeMainFragment_ViewBinding binding, HomeMainFragment target) {
        mTarget = target;
    }

    @Override
    public void doClick(View v) {
        mTarget.onViewClicked(v);
    }
}
