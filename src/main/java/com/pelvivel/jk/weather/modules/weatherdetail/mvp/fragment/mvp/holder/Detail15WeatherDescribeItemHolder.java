/*
 * Shows six weather detail tiles (body temperature, humidity, pressure, wind, UV and visibility)
 * in a three-column grid for the 15-day detail list. The constructor builds the RecyclerView, its
 * spacing and WeatherDescribeGridAdapter once. Each full bind picks a data source, turns seven
 * strings into six tiles through buildData and hands the list to the adapter. Payload binds leave
 * the tiles unchanged.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.itemDecoration.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15WeatherItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDescribeGridAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.WeatherDescribeItem;

public class Detail15WeatherDescribeItemHolder extends CommItemHolder<Detail15WeatherItemBean> {

    @BindView(R.id.recycler_view)
    public RecyclerView vRecyclerView;

    /**
     * Created in initRecyclerView from the constructor, so it is non-null by the time bindData
     * runs.
     */
    public WeatherDescribeGridAdapter mAdapter;

    public Detail15WeatherDescribeItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        initRecyclerView();
    }

    /**
     * Returns a new list in a fixed order (temperature, humidity, pressure, wind, ultraviolet,
     * visibility), so the three-column grid shows two rows of three. Titles come from string
     * resources through AppContextHolder's context, except the wind tile: its title is the
     * windDirection argument and its value is windScope, which is why seven strings yield six
     * tiles. Values are stored as given, including null.
     */
    private List<WeatherDescribeItem> buildData(
            String bodyTemperature,
            String airHumidity,
            String atmosphericPressure,
            String windDirection,
            String windScope,
            String ultravioletRays,
            String visibilityDistance) {
        WeatherDescribeItem bodyTemperatureItem = new WeatherDescribeItem();
        bodyTemperatureItem.iconRes = R.drawable.ic_vector_weather_describe_temperature;
        bodyTemperatureItem.title = AppContextHolder.getContext().getString(R.string.body_temperature);
        bodyTemperatureItem.value = bodyTemperature;

        WeatherDescribeItem airHumidityItem = new WeatherDescribeItem();
        airHumidityItem.iconRes = R.drawable.ic_vector_weather_describe_air_humidity;
        airHumidityItem.title = AppContextHolder.getContext().getString(R.string.air_humidity);
        airHumidityItem.value = airHumidity;

        WeatherDescribeItem atmosphericPressureItem = new WeatherDescribeItem();
        atmosphericPressureItem.iconRes = R.drawable.ic_vector_weather_describe_atmospheric_pressure;
        atmosphericPressureItem.title = AppContextHolder.getContext().getString(R.string.atmospheric_pressure);
        atmosphericPressureItem.value = atmosphericPressure;

        WeatherDescribeItem windSpeedItem = new WeatherDescribeItem();
        windSpeedItem.iconRes = R.drawable.ic_vector_weather_describe_wind;
        windSpeedItem.title = windDirection;
        windSpeedItem.value = windScope;

        WeatherDescribeItem ultravioletRaysItem = new WeatherDescribeItem();
        ultravioletRaysItem.iconRes = R.drawable.ic_vector_weather_describe_ultraviolet_rays;
        ultravioletRaysItem.title = AppContextHolder.getContext().getString(R.string.ultraviolet_rays);
        ultravioletRaysItem.value = ultravioletRays;

        WeatherDescribeItem visibilityDistanceItem = new WeatherDescribeItem();
        visibilityDistanceItem.iconRes = R.drawable.ic_vector_weather_describe_visibility_distance;
        visibilityDistanceItem.title = AppContextHolder.getContext().getString(R.string.visibility_distance);
        visibilityDistanceItem.value = visibilityDistance;

        List<WeatherDescribeItem> list = new ArrayList<>();
        list.add(bodyTemperatureItem);
        list.add(airHumidityItem);
        list.add(atmosphericPressureItem);
        list.add(windSpeedItem);
        list.add(ultravioletRaysItem);
        list.add(visibilityDistanceItem);
        return list;
    }

    private void initRecyclerView() {
        // GridLayoutManager extends LinearLayoutManager, so the cast on the next line is valid and
        // sets vertical scrolling; 3 is the span count.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(AppContextHolder.getContext(), 3);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        vRecyclerView.setLayoutManager(layoutManager);
        // Spacing is the dp_15 dimension as a pixel offset. It is added once here, so repeated
        // binds never stack decorations.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15));
        vRecyclerView.addItemDecoration(itemDecoration);
        mAdapter = new WeatherDescribeGridAdapter();
        vRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData(Detail15WeatherItemBean data, List<Object> payloads) {
        if(data == null || itemView == null) return;
        if (payloads == null || payloads.isEmpty()) {
            List<WeatherDescribeItem> list;
            // Live values are used only for today's item when realtimeBean exists. A today item
            // without it falls back to the daily entity like any other day.
            if (data.isToday && data.realtimeBean != null) {
                // Apparent temperature is rounded to the nearest whole degree; for example, 23.6
                // becomes "24°" and -0.4 becomes "0°". Wind comes from dayEntity in both branches.
                list = buildData(
                        Math.round(data.realtimeBean.getApparentTemperature()) + "°",
                        data.realtimeBean.getHumidityDesc(),
                        data.realtimeBean.getPressureDesc(),
                        data.dayEntity.getWindDirection(),
                        data.dayEntity.getWindScope(),
                        data.realtimeBean.getUltravioletDesc(),
                        data.realtimeBean.getVisibleDistance());
            } else {
                // For other days the temperature tile shows the fixed text "--", and the remaining
                // values come from dayEntity.
                list = buildData(
                        "--",
                        data.dayEntity.getHumidityPercent(),
                        data.dayEntity.getPressure(),
                        data.dayEntity.getWindDirection(),
                        data.dayEntity.getWindScope(),
                        data.dayEntity.getUltraviolet(),
                        data.dayEntity.getVisibleDistance());
            }
            // Each full bind hands the adapter a newly built list.
            mAdapter.setNewData(list);
        }
    }

}
