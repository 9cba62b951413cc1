/*
 * Fills a pushed calendar card for the current date. initView binds the text views and click
 * handlers. parseViewData then writes the lunar text, the day and the close-button visibility
 * directly, and starts two CalendarSdkHelper lookups whose callbacks fill goodTv, badTv and
 * jieQiTv later. Every click records an event through NPDeskStatisticHelper under the same event
 * and page ids, with only the label changing. Each click then either finishes the host Activity or
 * opens the calendar screen.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.helper.CalendarSdkHelper;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.FestivalBean;
import com.xiaoniuhy.calendar.data.bean.YJBean;

import java.util.Date;

import unnamed.DateFormatUtils;
import unnamed.DateUtils;

public class BottomCalendarView extends AbsCommPushView {

    public TextView nongNiTV;

    public TextView jieQiTv;

    public TextView goodTv;

    public TextView badTv;

    public TextView dayTv;

    public BottomCalendarView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_calendar;
    }

    @Override
    public void initView() {
        nongNiTV = findViewById(R.id.tv_nongni);
        jieQiTv = findViewById(R.id.tv_jieqi);
        goodTv = findViewById(R.id.tv_good);
        badTv = findViewById(R.id.tv_bad);
        dayTv = findViewById(R.id.tv_day);

        // Closing casts mContext to Activity, so this card must be inflated with an Activity
        // context; any other context throws ClassCastException on tap.
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NPDeskStatisticHelper.npClickView("appout_calendar_click", "appout_calendar","关闭按钮");
                ((Activity) mContext).finish();
            }
        });

        findViewById(R.id.show_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToCalendarActivity(mContext);
                NPDeskStatisticHelper.npClickView("appout_calendar_click", "appout_calendar","查看详情按钮");
            }
        });

        // Whole-card taps do the same as the show-more button but log a different label, so the
        // statistics can tell the two apart.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToCalendarActivity(mContext);
                NPDeskStatisticHelper.npClickView("appout_calendar_click", "appout_calendar","卡片其他区域");
            }
        });
    }

    @Override
    public void parseViewData() {
        // One Date instance feeds every lookup below, so the lunar text, the day number and both
        // SDK queries all describe the same moment.
        Date date = new Date();
        String lunarText = DateUtils.getLunarDate(date);
        // A null or empty lunar string falls back to a fixed placeholder text instead of leaving
        // the field blank.
        if (!TextUtils.isEmpty(lunarText)) {
            nongNiTV.setText(lunarText);
        } else {
            nongNiTV.setText("未知");
        }

        // INVISIBLE rather than GONE keeps the close button's space, so the card layout does not
        // shift when the button is hidden.
        if(!data.showCloseButton){
            findViewById(R.id.close).setVisibility(View.INVISIBLE);
        }else{
            findViewById(R.id.close).setVisibility(View.VISIBLE);
        }

        dayTv.setText(DateFormatUtils.formatDay(date));

        // Results arrive through the callback, so these views keep their layout defaults until
        // onSuccess runs; a null result or onFail leaves them unchanged.
        CalendarSdkHelper.getYiJi(date, new DataCallback<YJBean>() {
            @Override
            public void onSuccess(YJBean data) {
                if (data == null) {
                    return;
                }
                goodTv.setText(data.getYi());
                badTv.setText(data.getJi());
            }

            @Override
            public void onFail(String code, String message) {

            }
        });

        CalendarSdkHelper.getFestivals(mContext, date, new DataCallback<FestivalBean>() {

            @Override
            public void onSuccess(FestivalBean data) {
                if (data == null) {
                    return;
                }
                // Picks one label: the getChuantong value wins over getSolarTerm24. When both are
                // empty the view is hidden with GONE so it takes no space.
                String s = "";
                if (!TextUtils.isEmpty(data.getChuantong())) {
                    s = data.getChuantong();
                } else if (!TextUtils.isEmpty(data.getSolarTerm24())) {
                    s = data.getSolarTerm24();
                }

                if (TextUtils.isEmpty(s)) {
                    jieQiTv.setVisibility(GONE);
                } else {
                    jieQiTv.setText(s);
                    jieQiTv.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }
}
