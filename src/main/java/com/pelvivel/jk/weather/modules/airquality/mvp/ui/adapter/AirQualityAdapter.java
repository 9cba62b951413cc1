/*
 * RecyclerView adapter for the air quality page. It extends the weather detail adapter with
 * holders for view types 9 to 13 and hands every other type to the parent. It keeps the type 9
 * holder so it can be reached from outside. Each time a station position holder is attached to the
 * window, it triggers that holder's map replacement.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality15DayHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality24HoursHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityHealthHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;

import java.util.List;

/**
 * 空气质量页面的adapter，在父类基础上增加空气质量相关的holder
 */
public class AirQualityAdapter extends WeatherDetailTypeAdapter {
    /**
     * The most recently created type 9 holder. It is null until one is created and is overwritten
     * if the list creates another.
     */
    public AirQualityTopItemHolder airQualityTopItemHolder;

    public AirQualityAdapter(Activity mActivity, Fragment mFragment, List<CommItemBean> itemBeanList, Lifecycle mLifecycle) {
        super(mActivity, mFragment, itemBeanList,mLifecycle);
    }

    @NonNull @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        CommItemHolder commItemHolder = null;
        // Each type maps to its own layout, inflated without attaching to the parent, as
        // RecyclerView requires.
        if (viewType == 9) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zx_air_quality_aqi_detail, viewGroup, false);
            airQualityTopItemHolder = new AirQualityTopItemHolder(view);
            commItemHolder = airQualityTopItemHolder;
        } else if (viewType == 10) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zx_air_quality_health, viewGroup, false);
            commItemHolder = new AirQualityHealthHolder(view);
        } else if (viewType == 11) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jk_layout_item_air_quality_15day, viewGroup, false);
            commItemHolder = new AirQuality15DayHolder(view);
        } else if (viewType == 12) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zx_air_quality_position, viewGroup, false);
            // Only the position holder receives the fragment, unlike the other holders.
            commItemHolder = new AirQualityPositionHolder(view, mFragment);
        } else if (viewType == 13) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jk_layout_item_air_quality_24hours, viewGroup, false);
            commItemHolder = new AirQuality24HoursHolder(view);
        }
        // A null holder here means the type is not one of 9 to 13, so the parent adapter builds
        // it.
        if (commItemHolder != null) {
            return commItemHolder;
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // onMapReplace runs on every attach of a position holder. Exceptions are printed and
        // swallowed so that attaching the view still completes.
        if (holder instanceof AirQualityPositionHolder){
            try{
                ((AirQualityPositionHolder) holder).onMapReplace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
