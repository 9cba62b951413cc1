/*
 * A row holder that registers itself as the Hour24Callback of its Hour24ItemView, so the view's
 * slide event comes back to slidStatistic. bindData hides the row when there are no hours.
 * Otherwise it draws only when the bean's refresh flag is set, and it clears that flag before
 * drawing, so later binds of the same bean are skipped until the flag is set again. Drawing shows
 * the first hour's sunrise and sunset, then hands all the hours to the view.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.view.Hour24ItemView;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.List;

import unnamed.Hour24Callback;

/**
 * The home page's 24-hour row: the next 24 hours of the city's 72-hour forecast, with the day's
 * sunrise and sunset; hidden while there are no hours.
 */
public class ZxHours24ItemHolder extends CommItemHolder<Hours72ItemBean> implements Hour24Callback {
    public Hour24ItemView mHour24ItemView;

    public ZxHours24ItemHolder(@NonNull View itemView) {
        super(itemView);
        mHour24ItemView = itemView.findViewById(R.id.home_item_hour24_view);
        mHour24ItemView.setHour24Callback(this);
    }

    @Override
    public void bindData(Hours72ItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null || data.hour24Data == null || data.hour24Data.isEmpty()) {
            setViewGone(itemView);
            return;
        }
        // A bean that has already been drawn returns here and leaves the row and its view exactly
        // as they are.
        if (!data.refresh) {
            return;
        }
        // Cleared before drawing; to redraw with new hours, whoever updates the bean must set
        // refresh to true again.
        data.refresh = false;
        itemView.setVisibility(View.VISIBLE);
        getCustomLayoutParams((ViewGroup) itemView);
        Hours72Bean.HoursEntity first = data.hour24Data.get(0);
        // Sunrise and sunset come from the first hour only; when it has none, showRiseOrSet is
        // skipped rather than being called with null.
        if (first != null && first.mSunRiseSet != null) {
            mHour24ItemView.showRiseOrSet(first.mSunRiseSet);
        }
        mHour24ItemView.initView(data.hour24Data);
    }

    @Override
    public void showStatistic() {
    }

    @Override
    public void clickStatistic(int position) {
    }

    @Override
    public void slidStatistic() {
        // Reports the page name home_page, the view's time description and its last visible item
        // position turned into a string; for example, position 7 is sent as "7".
        NPStatisticHelper.hour24Slide("home_page", mHour24ItemView.getTimeDesc(), "" + mHour24ItemView.getLastVisibleItemPosition());
    }
}
