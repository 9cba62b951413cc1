/*
 * Binds each AirCustomHealthyBean into a grid cell, looking its views up by id on every bind. Each
 * bind sets a new click listener that reports the item and position to the CellClickListener. null
 * is passed to the parent as the initial data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder;
import com.pelvivel.jk.weather.modules.bean.AirCustomHealthyBean;

/**
 * The pollutant grid of the air-quality tab's top row: each cell shows a pollutant's names, value
 * and grade on the grade's colour; a tap goes to the listener.
 */
public class HealthyItemAdapter extends NRecyclerViewAdapter<AirCustomHealthyBean> {
    public final AirQualityTopItemHolder mHolder;
    public final CellClickListener mListener;

    public HealthyItemAdapter(AirQualityTopItemHolder holder, Context context, int layoutId, CellClickListener listener) {
        super(context, layoutId, null);
        mHolder = holder;
        mListener = listener;
    }

    @Override
    public void convert(CellHolder holder, AirCustomHealthyBean item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_healthy_name)).setText(item.healthyName);
        ((TextView) holder.itemView.findViewById(R.id.tv_chemistry_name)).setText(item.chemistryName);
        ((TextView) holder.itemView.findViewById(R.id.tv_healthy_num)).setText(String.valueOf(item.healthyNum));
        TextView type = holder.itemView.findViewById(R.id.tv_healthy_type);
        type.setText(item.healthyType);
        // The grade's background drawable comes ready-made from the bean, so the adapter builds no
        // colours itself.
        type.setBackground(item.gradientDrawable);
        // The listener is replaced on every bind, so a recycled cell reports the item it now shows
        // and the position captured at that bind. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCellClick(v, item, position);
            }
        });
    }
}
