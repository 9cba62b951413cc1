package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;

/**
 * A news channel's refresh button: the channel's first page again.
 */
public class RefreshClickListener implements View.OnClickListener {
    private final InfosFragment mFragment;

    public RefreshClickListener(InfosFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        mFragment.refreshData();
    }
}
