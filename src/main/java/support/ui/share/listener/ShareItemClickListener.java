/*
 * Maps a tapped row of the share panel to a platform by its position, then starts the share
 * through the panel view.
 */
package support.ui.share.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pelvivel.share.view.CustomShareView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * A platform tapped in the share panel is shared to.
 */
public class ShareItemClickListener implements AdapterView.OnItemClickListener {
    private final CustomShareView mView;
    /**
     * This list must follow the panel's row order, because the clicked position indexes it
     * directly. A shorter list throws.
     */
    private final List<SHARE_MEDIA> mItems;

    public ShareItemClickListener(CustomShareView view, List<SHARE_MEDIA> items) {
        mView = view;
        mItems = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mView.performShare(mItems.get(position));
    }
}
