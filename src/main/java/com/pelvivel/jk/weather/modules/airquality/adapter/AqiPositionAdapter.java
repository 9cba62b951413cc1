/*
 * Binds a list of AqiPositionBean to rows and keeps the selected row in the static
 * currentPosition, so the selection is shared by every adapter and by anyone reading that field. A
 * tap stores the row, rebinds all rows so that only it shows as selected, and then reports the
 * index to the listener.
 */
package com.pelvivel.jk.weather.modules.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;

import java.util.List;

import unnamed.AirValueConverter;

/**
 * The monitoring stations of the air-quality tab, one row each (name, distance, AQI and grade);
 * the tapped row becomes the current one (shown on the map) and goes to the listener.
 */
public class AqiPositionAdapter extends RecyclerView.Adapter<AqiPositionAdapter.ViewHolder> {
    /** The station the map shows, shared with the map (AqiMapFragment). */
    public static int currentPosition = 0;

    /**
     * This is the caller's list itself, and the adapter never modifies it.
     */
    public final List<AqiPositionBean> mList;
    public final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public AqiPositionAdapter(List<AqiPositionBean> list, OnItemClickListener listener) {
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_item_aqi_position, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AqiPositionBean bean = mList.get(position);
        holder.tvName.setText(bean.getStation());
        holder.tvDistance.setText(bean.getDistance());
        // The AQI text shows AirValueConverter.toLong of the raw value, while the grade badge
        // receives the raw value itself.
        holder.tvAqi.setText(String.valueOf(AirValueConverter.toLong(bean.getAqi())));
        holder.tvGrade.setAirQualityGrade(bean.getAqi());
        // Selection is set again on every bind, so recycled rows never keep a stale selected
        // state.
        holder.itemView.setSelected(position == currentPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped rather than captured at binding, since a
            // row's index can change after it was bound. NO_POSITION means the row is being
            // removed, and the tap is ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            currentPosition = clicked;
            // Rebinding every row clears the previous row's selected state as well as setting the
            // new one.
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.itemClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvDistance;
        public final TextView tvAqi;
        public final RadiusTextView tvGrade;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_station_name);
            tvDistance = itemView.findViewById(R.id.tv_station_distance);
            tvAqi = itemView.findViewById(R.id.tv_station_aqi);
            tvGrade = itemView.findViewById(R.id.tv_station_grade);
        }
    }
}
