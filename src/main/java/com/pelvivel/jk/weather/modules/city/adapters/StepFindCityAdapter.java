/*
 * Lists areas as grid cells in a RecyclerView, using the grid_area_new_item layout for every item,
 * and reports taps on a cell to an AreaClickListener set by the caller. The ViewHolder fills each
 * cell with the area name and marks already-followed areas as selected. setData replaces the whole
 * list and redraws every row.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import unnamed.AreaClickListener;

public class StepFindCityAdapter extends DefaultAdapter<AreaInfoResponseEntity> {

    public static final String TAG = "StepFindCityAdapter";
    /**
     * Read when a cell is tapped rather than when it is bound, so it can be set after the list is
     * already showing.
     */
    public AreaClickListener areaOnClickListener;
    public Activity mActivity;

    public StepFindCityAdapter(List<AreaInfoResponseEntity> infos, Activity mActivity) {
        super(infos);
        this.mActivity = mActivity;
    }

    @NonNull @Override
    public BaseHolder<AreaInfoResponseEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setAreaOnClickListener(AreaClickListener listener) {
        areaOnClickListener = listener;
    }

    @Override public int getLayoutId(int viewType) {
        return R.layout.grid_area_new_item;
    }

    public void setData(List<AreaInfoResponseEntity> list) {
        // Copies the given items into the adapter's own list, so later edits to the passed list do
        // not reach the adapter.
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();

    }

    public class ViewHolder extends BaseHolder<AreaInfoResponseEntity> {
        /** 区域名称 */
        @BindView(R.id.grid_text) public TextView areaName;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void setData(@NonNull AreaInfoResponseEntity data, int position) {
            try {
                areaName.setText(data.getAreaName());
                areaName.setSelected(data.isHasAttentioned());
                // A new listener is attached on each bind, so a recycled cell reports the area it
                // currently shows.
                areaName.setOnClickListener(v -> areaOnClickListener.onClickArea(data));
            } catch (Resources.NotFoundException e) {
                // Binding errors are only logged, leaving the cell partly filled.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
