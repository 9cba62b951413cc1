/*
 * Renders a horizontally scrolling row of daily air-quality columns with a line chart above them,
 * inside one list item. bindData decides whether to redraw. setAirFifteenDayChart hides the
 * section for missing or short data and sizes the row so five columns fill the screen width. It
 * then reuses or inflates one column view and one transparent click view per day, fills each
 * column, and hands the per-day AQI values and their colors to the chart. Column and total widths
 * are kept in fields, so later binds that reuse the existing columns keep the sizes computed when
 * the columns were built.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.bean.AirQuality15DaysBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.widget.DashLineView;
import com.pelvivel.jk.weather.modules.widget.FontTextView;
import com.pelvivel.jk.weather.modules.widget.chart.SingleLineChartView;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.Date;
import java.util.List;

import unnamed.FifteenItemClickListener;
import unnamed.FontHelper;
import unnamed.CollectionUtils;
import unnamed.AirQualityColors;
import unnamed.ForecastTouchListener;
import unnamed.DateUtils;
import unnamed.LogUtils;
import unnamed.DensityUtils;

/**
 * <pre>
 * desc   : 天气 - 空气15日holder
 * </pre>
 */
public class AirQuality15DayHolder extends CommItemHolder<AirQuality15DaysBean> {
    @BindView(R.id.air_fifteen_day_chart)
    public SingleLineChartView airFifteenDayChart;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;

    /**
     * Width of all day columns together; it is also copied into the chart's layout params so the
     * line spans exactly the same width as the columns.
     */
    public int totalWidth;
    @BindView(R.id.air_quality_fifteen_forecast_item)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R.id.ll_fifteen)
    public LinearLayout llFifteen;
    /**
     * Opacity for today and later days; beforeAlpha below dims the days before today.
     */
    public float alpha = 1.0f;
    public float beforeAlpha = 0.4f;

    /**
     * Width of one day column: screen width minus 8dp of padding on each side, divided by five, so
     * five columns show at once.
     */
    public int mAirFifteenWith;

    public AirQuality15DayHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The index i is not read; every click view gets its own listener built from this holder.
     */
    private void  fifteenItemClick(View view, final int i) {

        view.setOnClickListener(new FifteenItemClickListener(this));
    }

    /**
     * A null item, an empty list or fewer than five days hides the section and returns before any
     * view is touched.
     */
    private void setAirFifteenDayChart(Days16ItemBean data, boolean mHaveQualityValue) {
        if (data == null) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        List<Days16Bean.DaysEntity> days16List = data.day16List;
        if (CollectionUtils.isEmpty(days16List)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        if (days16List.size()<5){
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // The flag only sets visibility; the columns and chart are still filled when the section
        // is hidden.
        if (mHaveQualityValue){
            llFifteen.setVisibility(View.VISIBLE);
        }else {
            llFifteen.setVisibility(View.GONE);
        }
        int TemperatureArr[] = new int[days16List.size()];
        //15天当天日期
        int maxIndex = 1;
        Date currentDate = DateUtils.getCurrentDate();

        for (Days16Bean.DaysEntity bean : days16List) {
            if (DateUtils.isSameDay(bean.getCurDate(), currentDate)) {
                // The loop breaks at the first entry on today's date, so that entry's index is the
                // first one shown at full opacity.
                maxIndex = days16List.indexOf(bean);
                break;
            }
        }
        // Columns are rebuilt only when the day count changes. Example: on a 1080px screen at
        // density 3, 8dp is 24px, so (1080 - 48) / 5 = 206px per column, and 16 days give 3296px.
        if (llFifteenDayWeather.getChildCount() != days16List.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();
            int mPadding = DensityUtils.dp2px(mContext, 8f);
            mAirFifteenWith = (DensityUtils.getScreenWidth(MainApp.getContext()) - mPadding * 2) / 5;
            totalWidth = mAirFifteenWith * days16List.size();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(totalWidth, DensityUtils.dp2px(MainApp.getContext(), 143f));
            llFifteenDayWeather.setLayoutParams(layoutParams);
        }

        // The scroll view's touch listener is created from this holder and set again on every
        // bind.
        fifteenForecastItem.setOnTouchListener(new ForecastTouchListener(this));

        int size = days16List.size();
        for (int i = 0; i < size; i++) {
            Days16Bean.DaysEntity bean = days16List.get(i);
            View inflate;
            View clickView;
            // Existing children at position i are reused. Both containers are cleared and refilled
            // together, so they keep the same child count.
            if (llFifteenDayWeather.getChildCount() > i) {
                inflate = llFifteenDayWeather.getChildAt(i);
                clickView = llFifteenClickView.getChildAt(i);
            } else {
                // Inflated with no parent; addView then applies itemParams, which give a fixed
                // column width and the full row height.
                inflate = LayoutInflater.from(MainApp.getContext()).inflate(R.layout.zx_air_quality_item_fifteen_day, null);

                ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(mAirFifteenWith, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(inflate, itemParams);

                clickView = new View(MainApp.getContext());
                LinearLayout.LayoutParams clickViewParams = new LinearLayout.LayoutParams(mAirFifteenWith, DensityUtils.dp2px(MainApp.getContext(), 170f), 1.0f);
                llFifteenClickView.addView(clickView, clickViewParams);
            }
            TextView weekDayCharTxt = inflate.findViewById(R.id.weather_week_day_txt);
            RadiusTextView weatherAirGrade = inflate.findViewById(R.id.weather_air_grade);
            DashLineView dashLineView = inflate.findViewById(R.id.dash_line);
            LinearLayout contentLl = inflate.findViewById(R.id.content_ll);

            // Every column except the last shows a dashed divider.
            if (i < size - 1) {
                dashLineView.setVisibility(View.VISIBLE);
            } else {
                dashLineView.setVisibility(View.GONE);
            }

            weatherAirGrade.setAirQualityGrade(bean.aqi.avg.chn);

            if (!TextUtils.isEmpty(bean.dateInfo)) {
                // A weekday label that contains "星期" is shortened to the "周" form, for example
                // "星期一" becomes "周一"; an empty label shows "-".
                if (bean.dateInfo.contains("星期")) {
                    weekDayCharTxt.setText(bean.dateInfo.replace("星期", "周"));
                } else {
                    weekDayCharTxt.setText(bean.dateInfo);
                }
            } else {
                weekDayCharTxt.setText("-");
            }
            // Columns before today's index are dimmed and the rest stay at full opacity.
            if (i >= maxIndex) {
                contentLl.setAlpha(alpha);
            } else {
                contentLl.setAlpha(beforeAlpha);
            }

            FontTextView tvTime = inflate.findViewById(R.id.weather_week_day_time);
            tvTime.setText(DateUtils.formatDate(bean.getCurDate()));
            TextView tvAqi = inflate.findViewById(R.id.weather_aqi);
            tvAqi.setText(AirQualityColors.formatAqi(bean.aqi.avg.chn));
            FontHelper.setFontWeight(tvAqi, FontHelper.FontWeight.Regular);
            // Stores the numeric AQI at the day's position. The chart draws this array, and the
            // color array is derived from it.
            TemperatureArr[days16List.indexOf(bean)] = AirQualityColors.getAqiValue(bean.aqi.avg.chn);
            fifteenItemClick(clickView, i);
            // Reports a show event with the column index and the label text that was just set.
            NPStatisticHelper.day15_aqi_show(i + "", weekDayCharTxt.getText().toString());
        }
        int[] colors = AirQualityColors.getColors(TemperatureArr);

        // Gives the chart the same width as the columns; when the chart has no layout params, its
        // width is left unchanged.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(TemperatureArr);
        airFifteenDayChart.setmPointColorDay(colors);
        // requestLayout applies the new width, and invalidate redraws the line with the new
        // values.
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }

    /**
     * With no payloads the row is fully rebound. With payloads, each one is cast to a ViewType,
     * and the row is redrawn only if one of them is AIR_QUALITY_15DAYS; any other payload leaves
     * the views unchanged.
     */
    @Override
    public void bindData(AirQuality15DaysBean mData, List<Object> payloads) {
        if (mData == null) {
            return;
        }
        LogUtils.d("ttttttttttttttttttttttttt", "AirQuality15DayHolder");
        Days16ItemBean data=mData.mDays16ItemBean;
        if (payloads == null || payloads.isEmpty()) {
            setAirFifteenDayChart(data, mData.mHaveQualityValue);
        } else {
            for (int i = 0, n = payloads.size(); i < n; i++) {
                final WeatherDetailTypeAdapter.ViewType mViewType = (WeatherDetailTypeAdapter.ViewType) payloads.get(i);
                if (mViewType != null) {
                    if (mViewType == WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_15DAYS) {
                        setAirFifteenDayChart(data, mData.mHaveQualityValue);
                        break;
                    }
                }
            }
        }
    }
}
