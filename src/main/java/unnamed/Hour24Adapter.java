/*
 * Passes each cell's binding to the holder's setViewHolderItem and adds a per-bind click listener
 * that reports the hour entity and its position to the CellClickListener.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.comm.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality24HoursHolder;

/**
 * The air-quality tab's 24 hours: the row's holder fills each hour's cell; a tap goes to the
 * listener.
 */
public class Hour24Adapter extends NRecyclerViewAdapter<Hours72Bean.HoursEntity> {
    public final AirQuality24HoursHolder mHolder;
    public final CellClickListener mListener;

    public Hour24Adapter(AirQuality24HoursHolder holder, Context context, int layoutId, CellClickListener listener) {
        // null is passed to the parent as the initial data.
        super(context, layoutId, null);
        mHolder = holder;
        mListener = listener;
    }

    @Override
    public void convert(CellHolder holder, Hours72Bean.HoursEntity item, int position) {
        mHolder.setViewHolderItem(item, holder, position);
        // The listener is set on every bind, so a recycled cell reports the hour it now shows. A
        // null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCellClick(v, item, position);
            }
        });
    }
}
