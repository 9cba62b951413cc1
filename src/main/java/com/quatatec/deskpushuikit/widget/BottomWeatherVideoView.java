/*
 * Shows a bottom card for the weather forecast video. The close button finishes the host and the
 * card body opens the forecast screen. initView wires both click listeners, and each reports a
 * click event with its own area label. parseViewData reads the inherited data bean only to show or
 * hide the close button.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

/**
 * 底部预报播报
 */
public class BottomWeatherVideoView extends AbsCommPushView {

    public BottomWeatherVideoView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_weather_video;
    }

    @Override
    public void initView() {
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close handler casts mContext to Activity, so this view must be built with an
                // Activity context or the cast throws.
                NPDeskStatisticHelper.npClickView("appout_weather_video_bottom_click", "appout_weather_video_bottom", "关闭按钮");
                ((Activity) mContext).finish();
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeskSkipUtil.skipToWeatherForecastActivity(mContext);
                NPDeskStatisticHelper.npClickView("appout_weather_video_bottom_click", "appout_weather_video_bottom", "卡片其他区域");
            }
        });

    }

    @Override
    public void parseViewData() {
        if (!data.showCloseButton) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the card keeps
            // the same size whether or not the button shows.
            findViewById(R.id.close).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.close).setVisibility(View.VISIBLE);
        }
    }

}
