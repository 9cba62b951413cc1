/*
 * Shows a weather card for either today or tomorrow, chosen from the pushed data's pushType.
 * parseViewData first sets the mode fields isToday, titleId, date and weatherBean. It then fills
 * the views bound in initView from that bean, CityUtil and CalendarHelper. The click handlers read
 * isToday at tap time to pick the today or tomorrow statistics event, so each handler reports
 * whichever mode the last parseViewData call chose.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.DayWeatherBean;
import com.quatatec.deskpushuikit.helper.CalendarHelper;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.deskpushuikit.utils.WeatherUtils;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.util.Date;

public class BottomDaysWeatherView extends AbsCommPushView {

    /**
     * Mode state is written by parseViewData and read by the click handlers; before the first
     * parse isToday is false, so taps log as tomorrow.
     */
    public boolean isToday;
    public int titleId;
    public Date date;
    public DayWeatherBean weatherBean;

    public TextView titleView;
    public TextView dateView;
    public MarqueeTextView location_name;
    public ImageView weather_icon;
    public MarqueeTextView weather_desc;
    public TextView weather_wendu;
    public TextView date_nong;
    public TextView week;


    public BottomDaysWeatherView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_day_weather;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title);
        dateView = findViewById(R.id.date);
        location_name = findViewById(R.id.location_name);
        weather_icon = findViewById(R.id.weather_icon);
        weather_desc = findViewById(R.id.weather_desc);
        weather_wendu = findViewById(R.id.weather_wendu);
        date_nong = findViewById(R.id.date_nong);
        week = findViewById(R.id.week);

        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing casts mContext to Activity, so the card needs an Activity context.
                if (isToday) {
                    NPDeskStatisticHelper.todayWeatherClick("关闭按钮");
                } else {
                    NPDeskStatisticHelper.tomorrowWeatherClick("关闭按钮");
                }
                ((Activity) mContext).finish();
            }
        });

        // The voice button opens the main screen's voice playback and logs under the same
        // card-area label as a whole-card tap.
        findViewById(R.id.voice).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainPlayVoice(mContext);
                if (isToday) {
                    NPDeskStatisticHelper.todayWeatherClick("卡片其他区域");
                } else {
                    NPDeskStatisticHelper.tomorrowWeatherClick("卡片其他区域");
                }
            }
        });

        findViewById(R.id.show_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                if (isToday) {
                    NPDeskStatisticHelper.todayWeatherClick("查看详细天气按钮");
                } else {
                    NPDeskStatisticHelper.tomorrowWeatherClick("查看详细天气按钮");
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                if (isToday) {
                    NPDeskStatisticHelper.todayWeatherClick("卡片其他区域");
                } else {
                    NPDeskStatisticHelper.tomorrowWeatherClick("卡片其他区域");
                }
            }
        });
    }

    @Override
    public void parseViewData() {
        // Only the exact pushType YYW_TQ_01 selects today, with the current Date and data.today.
        // Any other value, including null, selects tomorrow, with CalendarHelper's date and
        // data.tomorrow.
        if (TextUtils.equals("YYW_TQ_01", data.pushType)) {
            isToday = true;
            titleId = R.string.today_weather;
            date = new Date();
            weatherBean = data.today;
        } else {
            isToday = false;
            titleId = R.string.tomorrow_weather;
            date = CalendarHelper.getTomorrowDate();
            weatherBean = data.tomorrow;
        }

        // Without a bean for the chosen day the method stops before touching any view, so
        // close-button visibility and all texts keep their earlier state.
        if (weatherBean == null)
            return;

        if(!data.showCloseButton){
            findViewById(R.id.close).setVisibility(View.INVISIBLE);
        }else{
            findViewById(R.id.close).setVisibility(View.VISIBLE);
        }


        titleView.setText(titleId);
        dateView.setText(CalendarHelper.getMonthAndDay(date));
        location_name.setText(CityUtil.getCityName());
        // The location icon shows only when CityUtil reports the city as located; otherwise GONE
        // removes its space.
        if (CityUtil.getIsLocation()) {
            findViewById(R.id.location_icon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.location_icon).setVisibility(View.GONE);
        }

        // The icon resource is chosen from both the sky condition and the bean's night flag, and
        // Glide loads it into the ImageView.
        Glide.with(mContext).load(WeatherUtils.getWeatherImgID(weatherBean.skyCon,
                weatherBean.isNight())).into(weather_icon);
        weather_desc.setText(weatherBean.skyConName);
        weather_wendu.setText(weatherBean.temperatureRange);
        // Lunar text and weekday use the mode's date, so a tomorrow card shows tomorrow's values
        // rather than today's.
        date_nong.setText(CalendarHelper.getLunarDate(date));
        week.setText(CalendarHelper.getWeek(date));
    }

}
