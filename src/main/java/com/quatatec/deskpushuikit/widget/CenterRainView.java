/*
 * Renders a mid-screen precipitation card from the minutely bean held in the inherited data.
 * initView looks up the child views and attaches the click handlers, and parseViewData fills those
 * views in, so initView must run first or the fields are still null. The close icon finishes the
 * host Activity. The "show more" text and the rest of the card both open the precipitation detail
 * page for the current district and log the click under different labels. The icon and button text
 * switch between rain and snow variants.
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
import com.quatatec.deskpushuikit.bean.MinutelyBean;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.helper.DateUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.util.Date;

/**
 * 中部-降雨 样式
 */
public class CenterRainView  extends AbsCommPushView {

    public ImageView close;//关闭
    public ImageView water_icon;//图标
    public TextView water_desc;//天气描述
    public TextView time;//时间
    public TextView show_more;//查看详细天气

    public CenterRainView(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dp_view_rain;
    }

    @Override
    public void initView() {
        close = findViewById(R.id.close);
        water_icon = findViewById(R.id.water_icon);
        water_desc = findViewById(R.id.water_desc);
        time = findViewById(R.id.time);
        show_more = findViewById(R.id.show_more);

        // Casting mContext requires this view to be created with an Activity context.
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NPDeskStatisticHelper.rainWeatherClick("关闭按钮");
                ((Activity) mContext).finish();
            }
        });

        findViewById(R.id.show_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeskSkipUtil.skipToWaterDetailPage(mContext, CityUtil.getCityDistrict());
                NPDeskStatisticHelper.rainWeatherClick("查看降雨信息按钮");
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeskSkipUtil.skipToWaterDetailPage(mContext, CityUtil.getCityDistrict());
                NPDeskStatisticHelper.rainWeatherClick("卡片其他区域");
            }
        });

    }

    @Override
    public void parseViewData() {
        MinutelyBean minutely = data.minutely;
        // Without minutely data nothing is loaded and the views keep their layout defaults.
        if (minutely == null) {
            return;
        }

        // Any result other than rain from isRain takes the snow branch, so the card shows snow
        // whenever it is not rain.
        if (minutely.isRain()) { //降雨
            Glide.with(mContext).load(R.mipmap.zhongyu_big).into(water_icon);
            show_more.setText(R.string.show_rain_more);
        } else { //降雪
            Glide.with(mContext).load(R.mipmap.zhongxue_big).into(water_icon);
            show_more.setText(R.string.show_snow_more);
        }

        water_desc.setText(minutely.description);
        // The time shown is the device clock at the moment of binding, not a time carried by the
        // bean, formatted as year-month-day hour:minute.
        time.setText(DateUtil.getTime("yyyy-MM-dd HH:mm", new Date()));
    }



}
