/*
 * Shows a top card for a solar-term push built from the custom top bean, with an icon, title,
 * subtitle and a fixed "立即查看" button. Both the button and the rest of the card open the main
 * activity and log a holiday click labelled by the tapped area. No handler here closes the host.
 */
package com.quatatec.deskpushuikit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.CustomTopBean;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

/**
 * 节气推送顶部样式
 */
public class TopHolidayView extends AbsCommPushView {

    public ImageView holiday_icon; //图标
    public TextView title; //标题
    public TextView holiday_desc;//描述
    public TextView show_more; //查看更多按钮

    public TopHolidayView(Context context) {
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
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.holidayClick("立即查看按钮");
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.holidayClick("卡片其他区域");
            }
        });

    }

    @Override
    public void parseViewData() {
        CustomTopBean boldHolidayBean = data.customTopBean;
        if (boldHolidayBean == null) {
            // Without the custom bean the card keeps its layout defaults.
            return;
        }

        // The placeholder drawable is displayed while imgId loads, so the card has an icon before
        // the image arrives.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mContext).load(boldHolidayBean.imgId).placeholder(R.mipmap.dp_holiday);
        drawableRequestBuilder.into(holiday_icon);
        title.setText(boldHolidayBean.title);
        holiday_desc.setText(boldHolidayBean.subTitle);
        // The button label is set in code, so it replaces whatever text the layout defines.
        show_more.setText("立即查看");

    }

}
