/*
 * Opens an IdeaDialog built from the fragment's tip list, reading the list at tap time. When the
 * list is null or empty, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;

/**
 * A tap on the share card's tip offers the day's other tips.
 */
public class IdeaClickListener implements View.OnClickListener {
    private final ShareFragment mFragment;

    public IdeaClickListener(ShareFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (mFragment.list != null && !mFragment.list.isEmpty()) {
            new IdeaDialog(v.getContext(), mFragment.list, mFragment).show();
        }
    }
}
