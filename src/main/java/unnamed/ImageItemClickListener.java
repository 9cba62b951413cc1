/*
 * Looks up the tapped cell's data and opens the photo-source dialog only for the placeholder cell,
 * wiring the choice to the activity's listener. Taps on real pictures do nothing.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.utils.ChoosePhotoUtil;

/**
 * A tap on the feedback page's picture grid: the add tile offers the gallery or the camera.
 */
public class ImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final FeedBackActivity mActivity;

    public ImageItemClickListener(FeedBackActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageInfoBean item = (ImageInfoBean) adapter.getData().get(position);
        // The constant comes first, so an item with a null id is simply not the add tile. The cast
        // above assumes every data item is an ImageInfoBean.
        if ("add_image_holder".equals(item.id)) {
            new ChoosePhotoUtil(mActivity, mActivity.listener).showDialog();
        }
    }
}
