/*
 * Each cell's frame is emptied and then given its slot's ad view. The listener is only stored
 * here, where callers can reach it through mListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.NRecyclerViewAdapter;

import java.util.List;

/**
 * The living operation slots' grid: each cell holds one slot's ad view, which takes its own taps.
 */
public class LivingOperateAdapter extends NRecyclerViewAdapter<View> {
    public LivingOperateClickListener mListener;

    public LivingOperateAdapter(LivingOperateClickListener listener, Context context, int layoutId, List<View> data) {
        super(context, layoutId, data);
        mListener = listener;
    }

    @Override
    public void convert(CellHolder holder, View item, int position) {
        FrameLayout container = holder.itemView.findViewById(R.id.living_operate_item_container);
        // Cells are recycled, so the view from the cell's previous binding is removed first; a
        // null item leaves the cell empty.
        container.removeAllViews();
        if (item == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it already has one, so the ad
        // view is first taken out of the cell it was last bound to.
        if (item.getParent() instanceof ViewGroup) {
            ((ViewGroup) item.getParent()).removeView(item);
        }
        container.addView(item);
    }
}
