/*
 * Shows a small home-screen calendar row with lunar text, an optional festival or solar-term
 * label, the current month/day and weekday, and an arrow that depends on app config.
 * setCalendarData asks CalendarHelper2 for the festival data. The label is chosen from the
 * festival bean, while the lunar strings come from AirQualityColors.getLunarInfo. updateCalendar
 * then fills the views, or hides the whole row when the lunar data is too short.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.modules.widget.FontTextView;
import com.xiaoniuhy.calendar.data.bean.FestivalBean;

import unnamed.AirQualityColors;
import unnamed.CalendarHelper2;
import unnamed.DateFormatUtils2;
import unnamed.FestivalCallback;

public class HomeItemCalendarView extends RelativeLayout{
    public static final String TAG = "HomeItemCalendarView";

    public Context mContext;

    @BindView(R.id.rl_home_item_calendar_view)
    public View mRootView;
    @BindView(R.id.home_calendar_year)
    public TextView homeCalendarYear;
    @BindView(R.id.home_calendar_month_day)
    public TextView homeCalendarMonthDay;
    @BindView(R.id.home_calendar_week_day)
    public TextView homeCalendarWeekDay;
    @BindView(R.id.home_calendar_solar_term_layout)
    public LinearLayout homeCalendarSolarTermLayout;
    @BindView(R.id.home_calendar_lunar)
    public TextView homeCalendarLunar;
    @BindView(R.id.home_calendar_solar_term_text)
    public FontTextView homeCalendarSolarTermText;
    @BindView(R.id.llyRl)
    public LinearLayout llyRl;

    public String mAreaCode;

    public HomeItemCalendarView(Context context) {
        this(context,null);
    }

    public HomeItemCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Because the layout is attached to this view, inflate returns this view itself, so
        // binding against rootView finds the same children as binding against this.
        View rootView = LayoutInflater.from(context).inflate(R.layout.zg_layout_home_item_calendar_view, this);
        ButterKnife.bind(this, rootView);
    }


    /**
     * 更新日历数据
     * @param solarTerm      节气
     * @param lunarDayInfo   农历日期数据
     */
    private void updateCalendar(String solarTerm, String[] lunarDayInfo){


        // A null llyRl means the bindings are gone, so nothing is updated.
        if (llyRl == null) {
            return;
        }
        // At least two lunar entries are required even though only the first is displayed; null or
        // a one-element array hides the row and leaves the other views untouched.
        if(lunarDayInfo == null || lunarDayInfo.length <= 1){
            llyRl.setVisibility(View.GONE);
            return;
        }

        // The lunar text comes from entry 0 of the array, whatever the later entries hold.
        llyRl.setVisibility(View.VISIBLE);

        //更新农历
        homeCalendarLunar.setText(lunarDayInfo[0]);

        //更新节气
        if (!TextUtils.isEmpty(solarTerm)) {
            // Any non-empty label shows the label block; an empty one (always the case after
            // onFail) hides it.
            homeCalendarSolarTermLayout.setVisibility(View.VISIBLE);
            homeCalendarSolarTermText.setText(solarTerm);
        }else {
            homeCalendarSolarTermLayout.setVisibility(View.GONE);
        }

        // Month/day and weekday come from the device clock at refresh time, not from the festival
        // data, so they go stale until the next call.
        long currentTime = System.currentTimeMillis();
        //更新时间
        homeCalendarMonthDay.setText(DateFormatUtils2.formatMonthDay(currentTime));
        //更新星期
        homeCalendarWeekDay.setText(DateFormatUtils2.formatWeek(currentTime));

        //更新箭头
        if(AppConfigHelper.isOpenCalendar()){
            // setCompoundDrawables draws with the drawable's own bounds, so setBounds on the next
            // line is what gives the arrow its natural size.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zg_comm_right_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            homeCalendarWeekDay.setCompoundDrawables(null,null,drawable,null);
        }else {
            homeCalendarWeekDay.setCompoundDrawables(null,null,null,null);
        }
    }


    /**
     *  获取日历数据
     * @param isPartRefresh 是否局部刷新
     */
    public void setCalendarData(HomeItemBean homeItemBean,boolean isPartRefresh) {
        // The result arrives through a callback; both outcomes end in updateCalendar, and only a
        // null bean on success leaves the views as they were.
        CalendarHelper2.loadFestival(mContext, new FestivalCallback<FestivalBean>() {
            @Override
            public void onSuccess(FestivalBean festivalBean, int holiday) {
                if(festivalBean == null){
                    return;
                }

                // The traditional festival name wins over the solar-term name; with both empty the
                // label stays "" and is hidden.
                String solarTerms = "";
                if(!TextUtils.isEmpty(festivalBean.getChuantong())){
                    solarTerms = festivalBean.getChuantong();
                }else if(!TextUtils.isEmpty(festivalBean.getSolarTerm24())){
                    solarTerms = festivalBean.getSolarTerm24();
                }

                // Lunar strings are read fresh on each callback rather than taken from
                // homeItemBean.
                String[] localDayInfo = AirQualityColors.getLunarInfo();

                if(homeItemBean.isNetData){
                    if(isPartRefresh){
                        updateCalendar(solarTerms,localDayInfo);
                        return;
                    }
                }

                updateCalendar(solarTerms,localDayInfo);
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // On failure the lunar row can still show, but without the festival or solar-term
                // label.
                String[] localDayInfo = AirQualityColors.getLunarInfo();
                updateCalendar("",localDayInfo);
            }
        });
    }
}
