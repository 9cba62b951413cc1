/*
 * Keeps its own list of video beans, filled by replace or addData, and makes one
 * WeatherVideoHolder per row, each handed the page view so a row can ask for its video's address.
 * Rows are bound by position straight from that list.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.WeatherVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeatherForecastContract;

/**
 * The forecast video list: a page replaces it on refresh, later pages are added at its end.
 */
public class WeatherVideoAdapter extends RecyclerView.Adapter<WeatherVideoHolder> {
    public final WeatherForecastContract.ForecastView mForecastView;
    public final List<WeatherVideoBean> mList = new ArrayList<>();

    public WeatherVideoAdapter(WeatherForecastContract.ForecastView forecastView) {
        mForecastView = forecastView;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the rows; callers must pass a list, not null, or addAll throws.
     */
    public void replace(List<WeatherVideoBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<WeatherVideoBean> list) {
        int start = mList.size();
        mList.addAll(list);
        // Only the new range is announced, so existing rows keep their state: with 10 rows and a
        // page of 5, positions 10 to 14 are inserted.
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Returns the live list, not a copy; changing it without a notify call leaves the rows out of
     * step.
     */
    public List<WeatherVideoBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public WeatherVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeatherVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_video, parent, false), mForecastView);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherVideoHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
