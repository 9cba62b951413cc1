/*
 * Shows the real-time weather card for the current moment from data.realTime. initView binds the
 * views and five click targets, each logging through NPDeskStatisticHelper.realtimeWeatherClick.
 * Close finishes the host Activity, voice starts voice playback, and the rain area opens the water
 * detail page for CityUtil's district. Show-more and whole-card taps open the main screen.
 * parseViewData fills the views from the RealWeatherBean plus CityUtil and CalendarHelper, so it
 * depends on initView having run first.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.RealWeatherBean;
import com.quatatec.deskpushuikit.helper.CalendarHelper;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.deskpushuikit.utils.WeatherUtils;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.util.Date;

public class BottomRealTimeWeatherView extends AbsCommPushView {

    public TextView titleView;
    public TextView dateView;
    public MarqueeTextView location_name;
    public TextView realtime_wendu;
    public ImageView weather_icon;
    public MarqueeTextView weather_desc;
    public TextView weather_wendu;
    public TextView date_nong;
    public TextView week;
    public TextView rain_desc;

    public BottomRealTimeWeatherView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_realtime_weather;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title);
        dateView = findViewById(R.id.date);
        location_name = findViewById(R.id.location_name);
        realtime_wendu = findViewById(R.id.realtime_wendu);
        weather_icon = findViewById(R.id.weather_icon);
        weather_desc = findViewById(R.id.weather_desc);
        weather_wendu = findViewById(R.id.weather_wendu);
        date_nong = findViewById(R.id.date_nong);
        week = findViewById(R.id.week);
        rain_desc = findViewById(R.id.rain_desc);

        // Casting mContext means the card must sit in an Activity; closing finishes that Activity.
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NPDeskStatisticHelper.realtimeWeatherClick("关闭按钮");
                ((Activity) mContext).finish();
            }
        });

        findViewById(R.id.voice).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainPlayVoice(mContext);
                NPDeskStatisticHelper.realtimeWeatherClick("卡片其他区域");
            }
        });

        // The district is read when the area is tapped, not when the card is filled, so it
        // reflects CityUtil's value at tap time.
        findViewById(R.id.rain_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToWaterDetailPage(mContext, CityUtil.getCityDistrict());
                NPDeskStatisticHelper.realtimeWeatherClick("卡片其他区域");
            }
        });

        findViewById(R.id.show_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.realtimeWeatherClick("查看详细天气按钮");
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.realtimeWeatherClick("卡片其他区域");
            }
        });
    }

    @Override
    public void parseViewData() {
        // The date is taken before the null check but used only for the header date, the lunar
        // text and the weekday, all for the current day.
        Date date = new Date();


        // A null realTime leaves every view as it was, including the close button's visibility.
        if (data.realTime == null)
            return;

        // INVISIBLE keeps the button's space so the header does not shift.
        if(!data.showCloseButton){
            findViewById(R.id.close).setVisibility(View.INVISIBLE);
        }else{
            findViewById(R.id.close).setVisibility(View.VISIBLE);
        }

        RealWeatherBean weatherBean = data.realTime;

        titleView.setText(R.string.realtime_weather);
        dateView.setText(CalendarHelper.getMonthAndDay(date));
        location_name.setText(CityUtil.getCityName());
        if (CityUtil.getIsLocation()) {
            findViewById(R.id.location_icon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.location_icon).setVisibility(View.GONE);
        }

        // The real-time temperature is shown apart from the day range, which joins tempMin and
        // tempMax with a tilde; for example, 3 and 12 give 3~12.
        realtime_wendu.setText(weatherBean.temperature);
        // The icon depends on both the sky condition and the bean's night flag.
        Glide.with(mContext).load(WeatherUtils.getWeatherImgID(weatherBean.skyCon,
                weatherBean.isNight())).into(weather_icon);
        weather_desc.setText(weatherBean.skyConName);
        weather_wendu.setText(weatherBean.tempMin + "~" + weatherBean.tempMax);
        date_nong.setText(CalendarHelper.getLunarDate(date));
        week.setText(CalendarHelper.getWeek(date));
        // A null or empty minutelyStr simply leaves rain_desc blank.
        rain_desc.setText(weatherBean.minutelyStr);
    }

}
