/*
 * Drives a RecyclerView from a list of CommItemBean rows. getItemViewType reads each bean's own
 * type number, onCreateViewHolder turns that number into a holder over its layout and hands it the
 * shared callback, and both bind paths pass the bean plus a payload list to the holder's bindData.
 * The lookup methods find the first bean of a given class, and getPosition turns that bean into a
 * row index, so a caller can refresh that single row. The weather row's holder is also told when
 * its view enters and leaves the window.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.modules.bean.AirQuality15DaysBean;
import com.pelvivel.jk.weather.modules.bean.AirQuality24HoursBean;
import com.pelvivel.jk.weather.modules.bean.AirQualityHealthBean;
import com.pelvivel.jk.weather.modules.bean.AirQualityPositionBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15AdItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15AqiItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15CalendarItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15ConstellationItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15Hour24ItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15WeatherDescribeItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15WeatherItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;

/**
 * The rows of one day's page of the 15-day detail (and, through AirQualityAdapter, of the air
 * quality page): each bean's view type picks its holder. Types: 1 weather, 2 details, 3 24 hours,
 * 4 air quality, 5 calendar, 6 constellation, 7 news, 8 ad.
 */
public class WeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** The partial updates a row takes (notifyItemChanged's payload). */
    public enum ViewType {
        DETAIL15_HOUR24,
        AIR_QUALITY_POSITION,
        AIR_QUALITY_HEALTH,
        AIR_QUALITY_24HOURS,
        AIR_QUALITY_15DAYS
    }

    public final Activity mActivity;
    public final Fragment mFragment;
    public final Lifecycle mLifecycle;
    /**
     * Never null: the constructor and replace both swap a null list for an empty one.
     */
    public List<CommItemBean> mList;
    /**
     * Read only when a holder is created, so it must be set before the list lays out its rows;
     * holders already made keep the callback they were given.
     */
    public FragmentCallback mCallback;
    /** The news row's holder, once made. */
    public NewsItemHolder mNewHolder;

    public WeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, Lifecycle lifecycle) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mList = list == null ? new ArrayList<>() : list;
        this.mLifecycle = lifecycle;
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    public NewsItemHolder getmNewHolder() {
        return mNewHolder;
    }

    /**
     * Only swaps the list: nothing here notifies the RecyclerView, so the caller must call a
     * notify method afterwards, or the shown rows and count stay those of the old list.
     */
    public void replace(List<CommItemBean> list) {
        mList = list == null ? new ArrayList<>() : list;
    }

    /** The 24-hour row's bean, or null when the page has none. */
    public Detail15Hour24ItemBean getDetail15Hour24ItemBean() {
        // Returns the first match only, and a subclass of Detail15Hour24ItemBean matches too, the
        // same as find.
        for (CommItemBean bean : mList) {
            if (bean instanceof Detail15Hour24ItemBean) {
                return (Detail15Hour24ItemBean) bean;
            }
        }
        return null;
    }

    /** The air-quality rows' beans (AirQualityAdapter), or null when the page has none. */
    public AirQualityPositionBean getPositionItemBean() {
        return find(AirQualityPositionBean.class);
    }

    public AirQualityHealthBean getHealthItemBean() {
        return find(AirQualityHealthBean.class);
    }

    public AirQuality24HoursBean get24HoursItemBean() {
        return find(AirQuality24HoursBean.class);
    }

    public AirQuality15DaysBean get15DaysItemBean() {
        return find(AirQuality15DaysBean.class);
    }

    /**
     * Scans in list order and returns the first bean that is an instance of type (subclasses
     * included), cast to it; null when the list has no such bean, e.g. a day page asked for the
     * air-quality beans.
     */
    private <T extends CommItemBean> T find(Class<T> type) {
        for (CommItemBean bean : mList) {
            if (type.isInstance(bean)) {
                return type.cast(bean);
            }
        }
        return null;
    }

    /** The row of the bean, or -1. */
    public int getPosition(CommItemBean bean) {
        // indexOf compares with equals, so this is the first row whose bean equals the given one;
        // callers must check for -1 before notifying a row.
        return bean == null ? -1 : mList.indexOf(bean);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its row type; a number outside 1–6 and 8 still gets a holder, the news
        // one from the default branch.
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder;
        // Only the weather and ad holders receive mLifecycle, at construction.
        switch (viewType) {
            case 1:
                holder = new Detail15WeatherItemHolder(inflate(parent, R.layout.item_detail15_weather), mLifecycle);
                break;
            case 2:
                holder = new Detail15WeatherDescribeItemHolder(inflate(parent, R.layout.item_detail15_weather_describe));
                break;
            case 3:
                holder = new Detail15Hour24ItemHolder(inflate(parent, R.layout.item_detail15_hour24));
                break;
            case 4:
                holder = new Detail15AqiItemHolder(inflate(parent, R.layout.item_detail15_aqi));
                break;
            case 5:
                holder = new Detail15CalendarItemHolder(inflate(parent, R.layout.item_detail15_calendar));
                break;
            case 6:
                holder = new Detail15ConstellationItemHolder(inflate(parent, R.layout.item_detail15_constellation));
                break;
            case 8:
                holder = new Detail15AdItemHolder(inflate(parent, R.layout.item_detail15_ad), mLifecycle);
                break;
            default:
                // The news row (type 7), the home page's news tabs.
                mNewHolder = new NewsItemHolder(inflate(parent, R.layout.zx_layout_item_news), mFragment);
                // Every news holder created overwrites mNewHolder, so getmNewHolder returns the
                // most recently made one.
                holder = mNewHolder;
                break;
        }
        // Applied to every holder type, the news one included; it is null when setFragmentCallback
        // was not called first.
        holder.setFragmentCallback(mCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A full bind passes a fresh empty payload list, so a holder tells it from a partial
        // update by the list being empty.
        holder.bindData(mList.get(position), new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty list when no payload was queued, so this path also performs
        // full binds; a queued ViewType asks the holder for a partial update.
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the weather row's holder hears of attach and detach; other holders get nothing
        // beyond the base call.
        if (holder instanceof Detail15WeatherItemHolder) {
            ((Detail15WeatherItemHolder) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof Detail15WeatherItemHolder) {
            ((Detail15WeatherItemHolder) holder).onViewDetachedFromWindow();
        }
    }
}
