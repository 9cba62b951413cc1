/*
 * Shows a top push card announcing an updated forecast, reusing the holiday layout with fixed
 * texts set in parseViewData. Both the button and the rest of the card log a click and then open
 * the weather forecast activity. The icon view is bound but not changed here, so it keeps the
 * layout's image.
 */
package com.quatatec.deskpushuikit.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

/**
 * 播报预报推送顶部样式
 */
public class TopWeatherPushView extends AbsCommPushView {

    public ImageView holiday_icon; //图标
    public TextView title; //标题
    public TextView holiday_desc;//描述
    public TextView show_more; //查看更多按钮

    public TopWeatherPushView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_holiday;
    }

    @Override
    public void initView() {
        holiday_icon = findViewById(R.id.holiday_icon);
        title = findViewById(R.id.title);
        holiday_desc = findViewById(R.id.holiday_desc);
        show_more = findViewById(R.id.show_more);

        show_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NPDeskStatisticHelper.npClickView("appout_weather_video_push_click", "appout_weather_video_push", "立即播放按钮");
                DeskSkipUtil.skipToWeatherForecastActivity(mContext);

            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NPDeskStatisticHelper.npClickView("appout_weather_video_push_click", "appout_weather_video_push", "卡片其他区域");
                DeskSkipUtil.skipToWeatherForecastActivity(mContext);
            }
        });
    }

    @Override
    public void parseViewData() {
        // All texts are constants, so this binding does not read the inherited data at all.
        title.setText("官方天气预报已更新");
        holiday_desc.setText("点击查看最新天气预报");
        show_more.setText("立即播放");

    }

}
