/*
 * Binds the perpetual-calendar card of the 15-day detail list. A full bind gives HomeCalendarView
 * the bean's date and a click listener and makes the layout visible. Every bind reports a show
 * statistic with the view's data.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.view.HomeCalendarView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15CalendarItemBean;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.CityCacheManager;

public class Detail15CalendarItemHolder extends CommItemHolder<Detail15CalendarItemBean> {

    @BindView(R.id.layout_calendar)
    public LinearLayout mCalendarLlyt;
    @BindView(R.id.view_calendar)
    public HomeCalendarView mCalendarView;

    public Detail15CalendarItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(Detail15CalendarItemBean data, List payloads) {
        super.bindData(data, payloads);
        if(data == null || itemView == null) return;
        if (payloads == null || payloads.isEmpty()) {
            // On click the listener formats curDate with the pattern yyyy.MM.dd and sends it with
            // the city code cached in CityCacheManager at click time, not at bind time.
            mCalendarView.setOnGetCalendarListener(() -> {
                NPStatisticHelper.calendarClick(new SimpleDateFormat("yyyy.MM.dd").format(data.curDate), CityCacheManager.getInstance().getCityCode());
            });
            // mContext must be an Activity here, or the cast throws ClassCastException.
            mCalendarView.setDate((Activity) mContext,data.curDate, "zhuge_15detail_rlixiafang_txtlink");
            mCalendarLlyt.setVisibility(View.VISIBLE);
        }
        NPStatisticHelper.calendarShow(mCalendarView == null ? "" : mCalendarView.getData());//万年历展示
    }

}
