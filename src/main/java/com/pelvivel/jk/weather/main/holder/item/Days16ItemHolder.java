/*
 * Shows a multi-day forecast card inside a RecyclerView row and lets the user switch it between a
 * horizontally scrolling trend chart and a vertical list. bindData copies the days into
 * mDays16Entitys and calls initView. initView picks up to seven days for the collapsed list,
 * creates the inner adapter, calls switchChartList and then registers listeners; the list path and
 * the listeners both need the adapter, so this order matters. The chart path fills one column view
 * per day through setData and gathers highs and lows into max and min for DoubleLineChartView. The
 * chosen mode is saved under the preference key HOME_Day15_LIST_EXPAND and read back on the next
 * initView.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.modules.weather.adapter.HomeRvWeatherInnerAdapter;
import com.pelvivel.jk.weather.modules.widget.DashLineView;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;
import com.pelvivel.jk.weather.modules.widget.chart.HomeDashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CollectionUtil;
import unnamed.OnFifteenTabCheckedListener;
import unnamed.OnInnerChildClickListener;
import unnamed.OnForecastScrollTouchListener;
import unnamed.OnChartItemClickListener;
import unnamed.OnChartItemTouchListener;
import unnamed.OnTrendItemClickListener;
import unnamed.OnTrendItemTouchListener;
import unnamed.TextUtil;
import unnamed.DayNameUtil;
import unnamed.DateUtil;
import unnamed.LogUtil;
import unnamed.ViewPreloader;
import unnamed.PrefsUtil;
import unnamed.DisplayUtil;

/**
 * Acts as its own click listener for the expand/collapse bar, which toggles the list between the
 * first seven days and all days.
 */
public class Days16ItemHolder extends CommItemHolder<Days16ItemBean> implements View.OnClickListener {
    @BindView(R.id.inner_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.dhsv_fifteen_forecast_item)
    public HomeDashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_home_fifteen_root)
    public RelativeLayout homeFifteenRoot;
    @BindView(R.id.tv_expand_text)
    public TextView tvExpandText;
    @BindView(R.id.fl_expand_tuckup_layout)
    public FrameLayout flExpandTuckupLayout;
    @BindView(R.id.line_guide)
    public RelativeLayout mLineGuide;
    @BindView(R.id.dlcv_fifteen_day_temp_chart)
    public DoubleLineChartView fifteenDayTempChart;
    @BindView(R.id.rb_fifteen_day_chart)
    public RadioButton rbFifteenDayChart;
    @BindView(R.id.rb_fifteen_day_list)
    public RadioButton rbFifteenDayList;
    @BindView(R.id.rg_fifteen_day_chart_list_selector)
    public RadioGroup rgFifteenDayChartListSelector;
    /**
     * Row of transparent overlay views that takes taps and touches for the chart columns; it is
     * cleared on every chart draw and refilled only when existing columns are reused.
     */
    @BindView(R.id.ll_click_view)
    public LinearLayout chickContain;
    @BindView(R.id.fl_fifteen_chart)
    public FrameLayout flFifteenChart;
    @BindView(R.id.tv_fifteen_title)
    public TextView tvFifteenTitle;


    /**
     * Full set of days from the last rebuilding bind; the chart draws from it, the expanded list
     * shows it, and its size decides which column hides its dash line.
     */
    public List<Days16Bean.DaysEntity> mDays16Entitys = new ArrayList<>();
    public HomeRvWeatherInnerAdapter adapter = null;
    public Activity mActivity;
    /**
     * Backing list handed to the inner adapter; it is reset to tempList whenever the list
     * collapses.
     */
    public List<Days16Bean.DaysEntity> innerList = new ArrayList<>();
    /**
     * At most the first seven days, e.g. a 16-day input keeps indices 0 to 6 while a 6-day input
     * keeps all six.
     */
    public List<Days16Bean.DaysEntity> tempList = new ArrayList<>();
    /**
     * True while the list shows only tempList, so the next tap on the bar expands it; onClick
     * flips it each time.
     */
    public boolean isExpanding = true;
    /**
     * Shared counter for the preload callbacks in refreshData, reset to 0 before each chart draw
     * so callbacks fill positions in the order they run.
     */
    public int index = 0;
    /**
     * alpha, dateAlpha and windLevel are overwritten at the start of every setData call and only
     * carry the dimming for the column being filled.
     */
    public float alpha;
    public float dateAlpha;
    public float windLevel;
    public String areaCode;
    public String cityName;
    /**
     * Index of the entity whose date matches the current day; it stays 1 when none matches.
     * Columns before it are dimmed and the chart marks it.
     */
    public int today;
    /**
     * Per-day highs and lows, re-created at the list's size on each chart draw and passed to the
     * chart as its day and night series.
     */
    public int[] max;
    public int[] min;

    public Days16ItemHolder(@NonNull View itemView, Activity mActivity) {
        super(itemView);
        this.mActivity = mActivity;
        ButterKnife.bind(this, itemView);
        // Turns off the scroller's own dash line; each column shows or hides its own dash_line
        // view in setData.
        dhsvFifteenForecastItem.setNeedDrawDashLine(false);
    }

    public Days16ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }


    /**
     * 添加一条竖向虚线分割线
     */
    private void add16DaysDividerLine() {
        DashLineView dashLineView = new DashLineView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(mContext, 3), DisplayUtil.dp2px(mContext, 410));
        dashLineView.setLayoutParams(layoutParams);
        dashLineView.updateStyle(R.color.color_FFE2CBB0, "", 1);
        llFifteenDayWeather.addView(dashLineView);
    }


    /**
     * 改变展开收起状态
     *
     * @param b 是否展开  true展开  false 是收起
     */
    public final void changeState(boolean b) {
        // true shows the home_15day_list_expanding label with the tuck-up icon, used when the list
        // now shows all days; false shows the collapse label with the expand icon. Only text and
        // icon change; the caller swaps the data.
        if (b) {
            tvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_15day_tuckup);
            tvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_collapse));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_15day_expand);
            tvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * description : 绘制十五日趋势曲线
     */
    private void drawFifteenDayWeatherChart(List<Days16Bean.DaysEntity> list) {

        // For an empty list nothing is drawn or reset, so the previous columns, arrays and today
        // index stay as they were.
        if (!CollectionUtil.isEmpty(list)) {
            dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
            chickContain.removeAllViews();
            min = new int[list.size()];
            max = new int[list.size()];

            // Starts at 1 and is replaced by the first entity on the same day as now; if none
            // matches, entry 0 counts as past and is dimmed.
            today = 1;
            Date date = DateUtil.getCurrentDate();
            for (Days16Bean.DaysEntity daysEntity : list) {
                //匹配出今天
                if (DateUtil.isSameDay(daysEntity.getCurDate(), date)) {
                    today = list.indexOf(daysEntity);
                    break;
                }
            }

            LogUtil.debug(TAG, TAG + "list.size:" + list.size());
            //去掉左右边距后，一屏显示5天
            int marginLeft = (int) (mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp));
            int marginRight = (int) (mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp));
            // Five columns fit one screen width after both margins, e.g. a 1080 px screen with 24
            // px margins gives (1080 - 48) / 5 = 206 px per column.
            int itemWidth = (DisplayUtil.getScreenWidth(mContext) - marginLeft - marginRight) / 5;
            System.currentTimeMillis();
            // Resets the counter the preload callbacks in refreshData use, so their positions
            // start again at 0.
            index = 0;


            // When the row already holds one column per entity, the columns are refilled in place
            // with create set to true, which also rebuilds the just-cleared click overlays and
            // writes min and max. Any other count rebuilds every column through refreshData, which
            // fills min and max itself.
            if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0) {
                if (llFifteenDayWeather.getChildCount() == list.size()) {
                    for (int i = 0; i < list.size(); i++) {
                        setData(llFifteenDayWeather.getChildAt(i), list.get(i), itemWidth, true, i);
                    }
                } else {
                    llFifteenDayWeather.removeAllViews();
                    refreshData(list, itemWidth);
                }
            } else {
                if (llFifteenDayWeather != null) {
                    llFifteenDayWeather.removeAllViews();
                    refreshData(list, itemWidth);
                }
            }
            System.currentTimeMillis();

            // The arrays are filled by the loops above; the chart is then re-laid out and redrawn
            // so it picks up the new series and today's position.
            fifteenDayTempChart.setTempDay(max);
            fifteenDayTempChart.setTempNight(min);

            fifteenDayTempChart.setToday(today);
            fifteenDayTempChart.requestLayout();
            fifteenDayTempChart.invalidate();

            dhsvFifteenForecastItem.setOnTouchListener(new OnForecastScrollTouchListener(this));

        }
    }


    /**
     * 展示列表，默认只展示前7天
     */
    private void drawInnerList() {
        // Runs only when innerList already holds entries, which initView ensures for six or more
        // days. It always comes back collapsed to tempList, e.g. the first 7 of 16 days, even
        // after an earlier expansion.
        if (!CollectionUtil.isEmpty(innerList)) {
            isExpanding = true;
            innerList.clear();
            innerList.addAll(tempList);
            adapter.replaceData(innerList);
            recyclerView.setVisibility(View.VISIBLE);
            flExpandTuckupLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initListRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter over innerList is built on each initView, so initListener must run after
        // this to attach its listener to the current adapter.
        adapter = new HomeRvWeatherInnerAdapter(innerList, mContext);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        rgFifteenDayChartListSelector.setOnCheckedChangeListener(new OnFifteenTabCheckedListener(this));
        flExpandTuckupLayout.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new OnInnerChildClickListener(this));

    }

    /**
     * Gives a column built by refreshData its click and touch handlers, bound to the entity passed
     * in.
     */
    private void qushiItemClick(View item, Days16Bean.DaysEntity daysEntity) {

        item.setOnClickListener(new OnChartItemClickListener(this, daysEntity));
        item.setOnTouchListener(new OnChartItemTouchListener(this, item));
    }

    private void refreshData(List<Days16Bean.DaysEntity> list, int itemWidth) {
        for (int i = 0; i < list.size(); i++) {
            final Days16Bean.DaysEntity item = list.get(i);
            // Views prepared ahead for this areaCode are looked up on every pass; position i uses
            // preloaded view i while enough exist, e.g. 10 preloaded views cover days 0 to 9 and
            // later days go through preload.
            List<View> adPreload = ViewPreloader.getInstance(mContext).getPreloadedViews(areaCode);
            if (adPreload != null && adPreload.size() > i) {
                Days16Bean.DaysEntity data22 = list.get(i);

                View viewPreloadData = adPreload.get(i);
                LogUtil.info("ViewGroup", "====222===============" + viewPreloadData.getWidth());

                // create is false here, so setData leaves min, max and the overlay row alone; the
                // handlers go on the column itself through qushiItemClick.
                setData(viewPreloadData, data22, itemWidth, false, i);

                ViewGroup.LayoutParams layoutParams = viewPreloadData.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(itemWidth, DisplayUtil.dp2px(mContext, -1));
                }
                viewPreloadData.setLayoutParams(layoutParams);
                llFifteenDayWeather.addView(viewPreloadData);

                qushiItemClick(viewPreloadData, item);

            } else {
                LogUtil.info("ViewGroup", "=====1111==============" + DisplayUtil.dp2px(mContext, 75));

                // The callback fills the entity at the shared index rather than i and then
                // advances it, so columns are assigned in the order callbacks run; callbacks past
                // the list end are ignored.
                ViewPreloader.getInstance(mContext).preload(R.layout.zx_fifteen_item_forecast, null, i,
                        (view, resId, parent, viewType) -> {
                            if (index >= list.size())
                                return;
                            setData(view, list.get(index), itemWidth, false, index);
                            index++;
                            qushiItemClick(view, item);

                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (layoutParams == null) {
                                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so a fresh column is
                                // itemWidth wide and as tall as the row.
                                layoutParams = new ViewGroup.LayoutParams(itemWidth, -1);
                            }
                            view.setLayoutParams(layoutParams);
                            llFifteenDayWeather.addView(view);
                        });
            }

            // indexOf returns the first equal entity, which is i when entities are distinct; the
            // temperatures are recorded here whether or not the column view exists yet.
            int curIndex = list.indexOf(item);

            min[curIndex] = item.getMinTemper();
            max[curIndex] = item.getMaxTemper();

        }
        // Frees the preloaded views for this areaCode once every position has been handled.
        ViewPreloader.getInstance(mContext).release(areaCode);

    }


    private void setData(View parent, Days16Bean.DaysEntity dataBean, int itemWidth, boolean create, int currentIndex) {
        alpha = 1f;
        windLevel = 0.7f;
        dateAlpha = 0.5f;
        // Only days before today are dimmed to 0.4; today and later days get full opacity with 0.5
        // for the date and 0.7 for wind. With today = 1, only column 0 is dimmed.
        if (currentIndex < today) {
            alpha = 0.4f;
            windLevel = 0.4f;
            dateAlpha = 0.4f;
        } else if (currentIndex == today) {
            alpha = 1.0f;
            dateAlpha = 0.5f;
            windLevel = 0.7f;
        } else {
            alpha = 1.0f;
            dateAlpha = 0.5f;
            windLevel = 0.7f;
        }
        TextView weatherWeekDayTxt = parent.findViewById(R.id.weather_week_day_txt);
        TextView weatherWeekDayTimeTxt = parent.findViewById(R.id.weather_week_day_time);
        MarqueeTextView dayWeatherCondition = parent.findViewById(R.id.day_weather_condition);
        ImageView dayWeatherIcon = parent.findViewById(R.id.day_weather_icon);
        TextView dayWeatherTemper = parent.findViewById(R.id.day_weather_temper);
        TextView nightWeatherTemper = parent.findViewById(R.id.night_weather_temper);
        ImageView nightWeatherIcon = parent.findViewById(R.id.night_weather_icon);
        MarqueeTextView nightWeatherCondition = parent.findViewById(R.id.night_weather_condition);
        TextView weatherWindDirection = parent.findViewById(R.id.weather_wind_direction);
        TextView weatherWindLevel = parent.findViewById(R.id.weather_wind_level);
        RadiusTextView tv_weather_wind_aqi = parent.findViewById(R.id.tv_weather_wind_aqi);
        weatherWeekDayTxt.setText(DayNameUtil.getDayName(dataBean.getCurDate()));

        // The dateInfo text, with 星期 shortened to 周, or "-" when it is empty, is what stays shown,
        // because it overwrites the day name set on the previous line.
        if (!TextUtils.isEmpty(dataBean.dateInfo)) {
            weatherWeekDayTxt.setText(dataBean.dateInfo.contains("星期") ? dataBean.dateInfo.replace("星期", "周") : dataBean.dateInfo);
        } else {
            weatherWeekDayTxt.setText("-");
        }

        Glide.with(mContext).load(dataBean.getDayWeatherIcon()).into(dayWeatherIcon);

        dayWeatherTemper.setText(dataBean.getMaxTemperStr());

        weatherWeekDayTimeTxt.setText(DateUtil.formatMonthDay(dataBean.getCurDate()));
        weatherWeekDayTxt.setAlpha(alpha);
        weatherWeekDayTimeTxt.setAlpha(dateAlpha);
        weatherWindLevel.setAlpha(windLevel);
        dayWeatherCondition.setAlpha(alpha);
        dayWeatherIcon.setAlpha(alpha);
        dayWeatherTemper.setAlpha(alpha);
        nightWeatherIcon.setAlpha(alpha);
        nightWeatherCondition.setAlpha(alpha);
        weatherWindDirection.setAlpha(alpha);
        nightWeatherTemper.setAlpha(alpha);
        // findViewById may return null for the AQI badge, so both of its uses are guarded.
        if (tv_weather_wind_aqi != null) {
            tv_weather_wind_aqi.setAlpha(alpha);
        }

        //白天
        String dayDesc = dataBean.getDayDesc();
        dayWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        dayWeatherCondition.setText(dayDesc);
        //夜间
        String nightDesc = dataBean.getNightDesc();
        nightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        Glide.with(mContext).load(dataBean.getNightWeatherIcon()).into(nightWeatherIcon);
        nightWeatherCondition.setText(nightDesc);
        nightWeatherTemper.setText(dataBean.getMinTemperStr());
        weatherWindDirection.setText(TextUtil.safeText(dataBean.getWindDirection()));
        weatherWindLevel.setText(TextUtil.safeText(dataBean.getWindScope()));
        dataBean.getAqiDesc();
        if (tv_weather_wind_aqi != null) {
            tv_weather_wind_aqi.setAirQualityGrade(dataBean.getAqi());
        }

        View viewDashLine = parent.findViewById(R.id.dash_line);
        //最后一项隐藏下分割线
        if (mDays16Entitys != null && (currentIndex == mDays16Entitys.size() - 1)) {
            viewDashLine.setVisibility(View.INVISIBLE);
        } else {
            viewDashLine.setVisibility(View.VISIBLE);
        }

        // Only the in-place refill passes true. It adds one weighted overlay per column to
        // chickContain, wiring taps to this day's entity and label, and writes this day's
        // temperatures into min and max at currentIndex.
        if (create) {
            //动态添加点击事件的view
            View clickView = new View(mContext);
            clickView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            clickView.setOnClickListener(new OnTrendItemClickListener(this, dataBean, weatherWeekDayTxt, currentIndex));

            clickView.setOnTouchListener(new OnTrendItemTouchListener(this, parent));

            chickContain.addView(clickView);
            int i = currentIndex;
            min[i] = dataBean.getMinTemper();
            max[i] = dataBean.getMaxTemper();

        }
    }


    /**
     * 切换15天列表还是曲线
     */
    public final void switchChartList(boolean isExpanding) {
        // The parameter shadows the field: true means chart mode, false means list mode. Chart
        // mode hides the list and bar and redraws from mDays16Entitys. List mode hides the
        // scroller and resets the list to its collapsed days. The radio group is then checked to
        // match.
        if (isExpanding) {//显示的是曲线
            recyclerView.setVisibility(View.GONE);
            flExpandTuckupLayout.setVisibility(View.GONE);
            drawFifteenDayWeatherChart(mDays16Entitys);
            rgFifteenDayChartListSelector.check(R.id.rb_fifteen_day_chart);
        } else {
            dhsvFifteenForecastItem.setVisibility(View.GONE);
            drawInnerList();
            rgFifteenDayChartListSelector.check(R.id.rb_fifteen_day_list);
        }
        // The display mode is what gets persisted, not whether the list is expanded.
        PrefsUtil.getInstance().putBoolean("HOME_Day15_LIST_EXPAND", isExpanding);
    }


    public void initView(List<Days16Bean.DaysEntity> day16List) {

        // Null or empty data hides the whole card and skips all setup.
        if (day16List == null || day16List.isEmpty()) {
            setViewGone(homeFifteenRoot);
            return;
        }

        // Six or more days show the card. One to five days hide it, but the setup below still
        // runs.
        if (day16List.size() >= 6) {
            homeFifteenRoot.setVisibility(View.VISIBLE);
            getCustomLayoutParams(homeFifteenRoot);
            if (day16List.size() >= 7) {
                //默认只展示7天数据
                tempList.clear();
                // subList(0, 7) needs at least seven items, which this branch guarantees.
                tempList.addAll(day16List.subList(0, 7));
            } else {
                tempList.clear();
                tempList.addAll(day16List);
            }
            innerList.clear();
            innerList.addAll(tempList);
            LogUtil.error("dev", "16Day ListSize = " + day16List.size());
        } else {
            setViewGone(homeFifteenRoot);
        }

        //展开收起的状态，默认是true 展开状态
        boolean isExpand = PrefsUtil.getInstance().getBoolean("HOME_Day15_LIST_EXPAND", true);
        // Puts the bar on the collapse label with the expand icon, matching changeState(false) and
        // the collapsed state drawInnerList sets.
        tvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_collapse));
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_15day_expand);
        tvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // The adapter must exist before switchChartList can reach drawInnerList and before
        // initListener registers on it.
        initListRecyclerView();
        switchChartList(isExpand);
        initListener();
    }


    @Override
    public void onClick(View v) {
        Log.d(TAG, TAG + "onClick: ");
        // If initView has not run yet there is no adapter, so the tap does nothing.
        if (adapter == null) {
            return;
        }
        // From the collapsed state this logs the click, swaps the label and shows every day; the
        // other branch restores the first seven days from tempList.
        if (isExpanding) {
            NPStatisticHelper.day15Click("查看全部", "");
            changeState(true);
            isExpanding = false;
            adapter.replaceData(mDays16Entitys);
        } else {
            changeState(false);
            NPStatisticHelper.day15Click("点击收起", "");
            isExpanding = true;
            innerList.clear();
            innerList.addAll(tempList);
            adapter.replaceData(innerList);
        }
        if (itemView == null) {
            return;
        }
        PrefsUtil.getInstance().getBoolean("HOME_Day15_LIST_EXPAND", true);
    }

    @Override
    public void bindData(Days16ItemBean item, List<Object> list) {
        super.bindData(item, list);
        if (item == null) {
            return;
        }
        // The show statistic fires on every bind with a non-null item, including binds that do not
        // rebuild.
        NPStatisticHelper.days16Show("home_page", "", "");
        // refresh is consumed here, so a given item rebuilds the card at most once; later binds
        // only log the show.
        if (!item.refresh) {
            return;
        }
        item.refresh = false;
        // Rebuilds only on a full bind, with no payloads and a non-empty day list. A bind with
        // payloads leaves the card as it is but still clears refresh.
        if (item.day16List != null && !item.day16List.isEmpty() && (list == null || list.isEmpty())) {
            mDays16Entitys.clear();
            mDays16Entitys.addAll(item.day16List);
            this.areaCode = item.areaCode;
            this.cityName = item.cityName;
            initView(item.day16List);
        }
    }
}
