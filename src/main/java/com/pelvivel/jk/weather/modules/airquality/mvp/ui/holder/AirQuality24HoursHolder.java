/*
 * Shows hourly air-quality cells in a horizontal RecyclerView inside one list item. The
 * constructor attaches a horizontal layout manager and an Hour24Adapter built with this holder.
 * show24HourData hides the section for missing or short data, records which entry is the current
 * hour, replaces the adapter data and scrolls back to the start. setViewHolderItem fills one cell:
 * it reads mMowIndex to dim past hours and reads the adapter's item count to hide the last
 * divider.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.bean.AirQuality24HoursBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.widget.FontTextView;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.AirQualityColors;
import unnamed.Hour24Adapter;
import unnamed.Hour24ScrollListener;
import unnamed.LogUtils;

/**
 * <pre>
 * desc   : 天气 - 空气质量24小时holder
 * </pre>
 */
public class AirQuality24HoursHolder extends CommItemHolder<AirQuality24HoursBean> {

    @BindView(R.id.rlv_24_hours)
    public RecyclerView rlv24Hours;
    /**
     * Index of the entry whose time is "现在"; cells before it are dimmed. It starts at 0 and is not
     * reset, so a bind with no matching entry keeps the previous value.
     */
    public int mMowIndex;

    public NRecyclerViewAdapter rlv24HoursAdapter;
    @BindView(R.id.home_hour24_rootview)
    public RelativeLayout homeHour24RootView;
    @BindView(R.id.ll_twenty_four)
    public LinearLayout llTwentyFour;

    public float alpha = 1.0f;
    public float beforeAlpha = 0.4f;


    /**
     * Taken from the item view; it is used for the layout manager, the adapter and color lookups.
     */
    public final Context mContext;
    public int widthPer;
    /**
     * Copied from the bean on every bind that has a non-null bean.
     */
    public long mCurrentAirQuality;

    public AirQuality24HoursHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        rlv24Hours.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // 条目点击不做处理
        rlv24HoursAdapter = new Hour24Adapter(this, mContext, R.layout.zx_item_air_qutality_hour24_view, (convertView, data, position) -> {
        });
        rlv24Hours.setAdapter(rlv24HoursAdapter);

    }

    /**
     * Sets a transparent background, opacity by position relative to mMowIndex, the divider, the
     * time label, the AQI text and the grade badge, then reports a show event with the position
     * and label.
     */
    public final void setViewHolderItem(Hours72Bean.HoursEntity data, NRecyclerViewAdapter.CellHolder holder, int position) {

        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.item_hours_time);
        LinearLayout llContent = (LinearLayout) holder.itemView.findViewById(R.id.layout_root);
        FontTextView tvAqi = (FontTextView) holder.itemView.findViewById(R.id.tv_aqi);
        RadiusTextView tvAqiGrade = (RadiusTextView) holder.itemView.findViewById(R.id.tv_grade);
        View DashLine = holder.itemView.findViewById(R.id.dash_line);

        if (position < mMowIndex) {
            holder.itemView.setAlpha(beforeAlpha);
        } else {
            holder.itemView.setAlpha(alpha);
        }

        // The last cell hides its divider with INVISIBLE, which keeps the cell the same width as
        // the others.
        if (position == (rlv24HoursAdapter.getItemCount() - 1)) {
            DashLine.setVisibility(View.INVISIBLE);
        } else {
            DashLine.setVisibility(View.VISIBLE);
        }

        // "现在" is shown as it is. Any other time keeps its first two characters plus "时", so
        // "08:00" becomes "08时". An empty time or one shorter than two characters shows "-时".
        if (!TextUtils.isEmpty(data.time) && data.time.length() >= 2) {
            if ("现在".equals(data.time)) {
                tvTime.setText("现在");
            } else {
                tvTime.setText(data.time.substring(0, 2) + "时");
            }
        } else {
            tvTime.setText("-时");
        }
        tvAqi.setText(AirQualityColors.formatAqi(data.aqi.value.chn));
        tvAqiGrade.setAirQualityGrade(data.aqi.value.chn);


        NPStatisticHelper.hour24AqiShow(position + "", tvTime.getText().toString());
    }

    /**
     * A null item or an empty list hides the section, and so does a list with fewer than five
     * entries. The flag only sets visibility, so the adapter is still filled when the section is
     * hidden.
     */
    private void show24HourData(Hours72ItemBean data, boolean flag) {
        List<Hours72Bean.HoursEntity> hour24Data = null;
        if (data != null) {
            hour24Data = data.hour24Data;
        }

        if (CollectionUtils.isEmpty(hour24Data)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        if (hour24Data.size()<5){
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        if (flag){
            llTwentyFour.setVisibility(View.VISIBLE);
        }else {
            llTwentyFour.setVisibility(View.GONE);
        }
        // The loop does not break, so if several entries read "现在", the last one becomes
        // mMowIndex.
        for (Hours72Bean.HoursEntity entity : hour24Data) {
            if ("现在".equals(entity.time)) {
                mMowIndex = hour24Data.indexOf(entity);
            }
        }
        // mMowIndex is set before the data is replaced, so cells bound after the refresh dim
        // against the new current hour.
        rlv24HoursAdapter.replaceData(hour24Data);
        Log.e("wwwww", "=======================填入24小时空气质量==");
        // Each refresh starts the list from its first hour rather than from the old scroll offset.
        rlv24Hours.scrollToPosition(0);
        rlv24Hours.addOnScrollListener(new Hour24ScrollListener(this));
    }

    //设置数据
    @Override
    public void bindData(AirQuality24HoursBean mData, List<Object> payloads) {
        // A null bean leaves the row as it was. No payloads means a full refresh. Otherwise the
        // row refreshes only if some payload, cast to ViewType, equals AIR_QUALITY_24HOURS.
        if (mData == null) {
            return;
        }
        mCurrentAirQuality=mData.mCurrentAirQuality;
        LogUtils.d("ttttttttttttttttttttttttt", "AirQuality24HoursHolder");
        Hours72ItemBean data = mData.mHours72ItemBean;
        if (payloads == null || payloads.isEmpty()) {
            show24HourData(data, mData.mHaveQualityValue);
        } else {
            for (int i = 0, n = payloads.size(); i < n; i++) {
                final WeatherDetailTypeAdapter.ViewType mViewType = (WeatherDetailTypeAdapter.ViewType) payloads.get(i);
                if (mViewType != null) {
                    if (mViewType == WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_24HOURS) {
                        show24HourData(data, mData.mHaveQualityValue);
                        break;
                    }
                }
            }
        }
    }
}
