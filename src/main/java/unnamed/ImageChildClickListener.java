/*
 * Receives clicks on child views of the grid's cells and passes the cell's position to the
 * activity's del.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

/**
 * A picture's delete icon on the feedback page takes it out of the list.
 */
public class ImageChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final FeedBackActivity mActivity;

    public ImageChildClickListener(FeedBackActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other clickable children of a cell reach this method too; only the delete icon acts.
        if (view.getId() == R.id.iv_del) {
            mActivity.del(position);
        }
    }
}
