/*
 * Shows a horizontally scrolling strip of hourly weather cells. initView takes the hour list,
 * hides the whole view when the list is null or empty, and otherwise reports a show event through
 * the optional Hour24Callback before drawHour24Chart builds the RecyclerView and its inner
 * adapter. The adapter gives each cell a fifth of the usable screen width, dims hours before the
 * "现在" entry using mMowIndex, and logs every bound cell through NPStatisticHelper. getTimeDesc
 * reads the label of the last visible cell, and showRiseOrSet fills or hides the sunrise and
 * sunset labels.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.widget.FontTextView;
import com.pelvivel.jk.weather.statistics.PageIdInstance;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.List;

import unnamed.AirQualityColors;
import unnamed.DensityUtils;
import unnamed.Hour24Callback;

/**
 * 逐小时天气图表
 */
public class Hour24ItemView extends BaseItemView {

    /**
     * Set in drawHour24Chart before the adapter is attached, so cells bound afterwards compare
     * against it; when no entry is "现在" it keeps its previous value, which starts at 0 so nothing
     * is dimmed.
     */
    public int mMowIndex;//当前时间的index
    @BindView(R.id.item_home_hour24_root)
    public LinearLayout rootView;
    @BindView(R.id.item_home_hour24_sunrise)
    public FontTextView sunriseTv;
    @BindView(R.id.item_home_hour24_sunset)
    public FontTextView sunsetTv;
    @BindView(R.id.item_home_hour24_recyclerview)
    public RecyclerViewAtViewPager2 mItemRecyclerView;
    /**
     * Alpha values read by the adapter on every bind: full for current and later hours, 0.4 for
     * earlier ones, 0.7 and 0.5 for secondary text.
     */
    public float alpha = 1.0f;//以后的颜色
    public float alpha70 = 0.7f;
    public float alpha50 = 0.5f;
    public float beforeAlpha = 0.4f;//之前颜色
    /**
     * Both stay null until drawHour24Chart runs, so getLastVisibleItemPosition and getTimeDesc
     * fall back to 0 and "" before the first non-empty initView.
     */
    public LinearLayoutManager layoutManager = null;
    public Hours24ItemAdapter hours24ItemAdapter = null;
    public Hour24Callback mHour24Callback;

    public Hour24ItemView(Context context) {
        super(context);
    }

    public Hour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zx_item_home_24hour_view;
    }


    /**
     * 设置24小时天气列表
     */
    private void drawHour24Chart(List<Hours72Bean.HoursEntity> hours24) {
        if (hours24 == null || hours24.isEmpty()) {
            return;
        }
        // Scans the whole list, so if several entries read "现在" the value of the last match is
        // kept.
        for (Hours72Bean.HoursEntity sr : hours24) {
            if ("现在".equals(sr.time)) {
                mMowIndex = hours24.indexOf(sr);
            }
        }

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Prefetching five items matches the five cells that fit across the screen width.
        layoutManager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(layoutManager);
        hours24ItemAdapter = new Hours24ItemAdapter(hours24);
        mItemRecyclerView.setAdapter(hours24ItemAdapter);
        // Clearing first keeps repeated initView calls from stacking listeners, which would
        // otherwise fire slidStatistic once per call on each stop.
        mItemRecyclerView.clearOnScrollListeners();
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the slide statistic is sent once
                // each time scrolling comes to rest, not on every scroll step.
                if (newState == 0) {
                    if(mHour24Callback!=null) {
                        mHour24Callback.slidStatistic();
                    }
                }
            }
        });
    }


    public ViewGroup.LayoutParams getLayoutParams(ViewGroup parent) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int marginHorTotal = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        return lp;
    }

    @Override
    public <T> void initView(T data) {
        // Unchecked cast: callers must pass a List of HoursEntity, or a ClassCastException is
        // thrown here.
        List<Hours72Bean.HoursEntity> hour24List = (List<Hours72Bean.HoursEntity>) data;
        if (hour24List != null && !hour24List.isEmpty()) {
            this.setVisibility(VISIBLE);
            if(mHour24Callback!=null) {
                mHour24Callback.showStatistic();
            }
            // Replaces the root's params with full width and wrapped height on each non-empty
            // call.
            rootView.setLayoutParams(getLayoutParams(rootView));
            drawHour24Chart(hour24List);
        } else {
            this.setVisibility(GONE);
        }
    }

    /**
     * 24小时天气适配器
     */
    class Hours24ItemAdapter extends BaseQuickAdapter<Hours72Bean.HoursEntity, BaseViewHolder> {
        public List<Hours72Bean.HoursEntity> adapterDatas;

        public Hours24ItemAdapter(@Nullable List<Hours72Bean.HoursEntity> data) {
            super(R.layout.zx_item_home_hour24_view, data);

            int margin = (int) getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
            int marginHorTotal = (int) getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
            adapterDatas = data;
            // Example: a 1080 px screen with 8dp equal to 24 px gives (1080 - 24 - 24) / 5 = 206
            // px per cell, so five cells fill one screen.
            widthPer = (int) ((DensityUtils.getScreenWidth(MainApp.getContext()) - margin - marginHorTotal) / 5);
        }

        public int widthPer;

        @Override
        public void convert(BaseViewHolder helper, Hours72Bean.HoursEntity item) {

            ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            lp.width = widthPer;
            // With mMowIndex 2, positions 0 and 1 are drawn at 0.4 alpha and positions 2 onward at
            // full alpha.
            if (helper.getAdapterPosition() < mMowIndex) {
                helper.itemView.findViewById(R.id.item_content).setAlpha(beforeAlpha);
            } else {
                helper.itemView.findViewById(R.id.item_content).setAlpha(alpha);
            }
            // Only the last cell hides its dash line, so the connector does not run past the final
            // hour.
            if (adapterDatas != null && helper.getAdapterPosition() == adapterDatas.size() - 1) {
                helper.getView(R.id.dash_line).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.dash_line).setVisibility(View.VISIBLE);
            }

            helper.itemView.findViewById(R.id.item_hours_time).setAlpha(alpha70);
            helper.itemView.findViewById(R.id.item_hours_wind_direction).setAlpha(alpha70);
            helper.itemView.findViewById(R.id.item_hours_wind_level).setAlpha(alpha50);
            helper.setText(R.id.item_hours_wind_direction, AirQualityColors.safeText(item.getWindSpeedDirect()));
            helper.setText(R.id.item_hours_wind_level, AirQualityColors.safeText(item.getWindSpeed()));
            // "现在" is exactly two characters, so it passes this check and is shown as is; a time
            // like "14:00" becomes "14时", while an empty or one-character time shows "-时".
            if (!TextUtils.isEmpty(item.time) && item.time.length() >= 2) {
                if ("现在".equals(item.time)) {
                    helper.setText(R.id.item_hours_time, item.time);
                } else {
                    helper.setText(R.id.item_hours_time, item.time.substring(0, 2) + "时");
                }
            } else {
                helper.setText(R.id.item_hours_time, "-时");
            }

            // Only the "现在" cell gets the highlighted background; others are reset to transparent
            // because recycled holders keep the previous setting.
            if ("现在".equals(item.time)) {
                helper.setBackgroundRes(R.id.item_hours_rootview, R.drawable.bg_comm_item_click);
            }else{
                helper.setBackgroundRes(R.id.item_hours_rootview, R.drawable.jk_transparent_color);
            }

            Glide.with((Context) mContext)
                    .load(item.getSkyConIcon())
                    .into((ImageView) helper.getView(R.id.item_hours_icon));

            String weather = item.getSkyConDesc();
            if (!TextUtils.isEmpty(weather)) {
                helper.setText(R.id.item_hours_aqi, weather);
                // Descriptions longer than three characters drop to 12dip so they fit the fixed
                // cell width; shorter ones use 16dip.
                if (weather.length() > 3) {
                    ((TextView) helper.getView(R.id.item_hours_aqi)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                } else {
                    ((TextView) helper.getView(R.id.item_hours_aqi)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
            } else {
                helper.setText(R.id.item_hours_aqi, "");
            }
            helper.setText(R.id.item_hours_tempe, item.getTemperValue() + "°");

            helper.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The first cell reports 1, so the reported position is the adapter position
                    // plus one.
                    int position = 1;//把现在看作第一个后面的延后
                    if (helper != null) {
                        position = position + (helper.getAdapterPosition());
                    }
                    if(mHour24Callback!=null) {
                        mHour24Callback.clickStatistic(position);
                    }
                }
            });
            String pageId = PageIdInstance.getInstance().getPageId();
            String dataStr;
            // Reads the formatted label just set above, so the statistic carries text like "14时";
            // on any exception it falls back to the raw item.time.
            try {
                TextView mIndex = helper.getView(R.id.item_hours_time);
                dataStr = mIndex != null ? mIndex.getText().toString() : "";
            } catch (Exception e) {
                dataStr = item.time;
                e.printStackTrace();
            }
            // Runs on every bind, so scrolling a cell off and back on screen reports it again.
            NPStatisticHelper.hour24Show(pageId, dataStr, helper.getAdapterPosition() + "");

        }

    }

    /**
     * Returns 0 before a layout manager exists; afterwards it is whatever
     * findLastVisibleItemPosition reports for the current scroll.
     */
    public int getLastVisibleItemPosition() {
        int position = 0;
        if (layoutManager != null) {
            position = layoutManager
                    .findLastVisibleItemPosition();
        }
        return position;
    }

    public void setHour24Callback(Hour24Callback hour24Callback){
        this.mHour24Callback=hour24Callback;
    }

    /**
     * Returns "" until an adapter exists or when no holder is bound at the last visible position;
     * otherwise the displayed time label such as "14时".
     */
    public String getTimeDesc(){
        String timeDesc="";
        if(hours24ItemAdapter!=null) {
            int position = getLastVisibleItemPosition();
            BaseViewHolder helper = (BaseViewHolder) mItemRecyclerView.findViewHolderForAdapterPosition(position);
            if (helper != null) {
                TextView mIndex = helper.getView(R.id.item_hours_time);
                if (mIndex != null) {
                    timeDesc = mIndex.getText().toString();
                }
            }
        }
        return timeDesc;

    }

    /**
     * Both labels are shown and filled only when sunriseTv and sunRiseSet are non-null; otherwise
     * both are hidden.
     */
    public void showRiseOrSet(SunRiseSet sunRiseSet){
        if(sunriseTv!=null&&sunRiseSet!=null) {
            sunriseTv.setVisibility(VISIBLE);
            sunsetTv.setVisibility(VISIBLE);
            sunriseTv.setText(sunRiseSet.sunrise.time);
            sunsetTv.setText(sunRiseSet.sunset.time);
        }else{
            sunriseTv.setVisibility(GONE);
            sunsetTv.setVisibility(GONE);
        }
    }

}
