/*
 * Shows a list of weather alerts in a ViewPager, one inflated page per alert. setAlerts replaces
 * the adapter's own list and calls notifyDataSetChanged. Because getItemPosition always answers
 * POSITION_NONE, the pager then drops every page and calls instantiateItem again, so each page
 * shows the new list. The page view itself is the key object the pager keeps, which is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View to remove it.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per alert: its title, type and level, publishing time and text.
 */
public class AlertWarnDetailPagerAdapter extends PagerAdapter {
    /**
     * Public and final, so code that edits it directly skips notifyDataSetChanged; setAlerts is
     * the call that also refreshes the pages.
     */
    public final List<WarnWeatherPushEntity> alerts = new ArrayList<>();

    /**
     * Copies the given elements, so later changes to the caller's list don't reach the pager; an
     * empty list leaves zero pages.
     */
    public void setAlerts(List<WarnWeatherPushEntity> list) {
        alerts.clear();
        alerts.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return alerts.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        WarnWeatherPushEntity alert = alerts.get(position);
        // Inflated without attaching (false) and added by hand at addView below; the level line
        // joins type, level and 预警, e.g. type "A" and level "B" give "AB预警".
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_alert_warn_detail_page, container, false);
        ((TextView) page.findViewById(R.id.tv_alert_warn_title)).setText(alert.getTitle());
        ((TextView) page.findViewById(R.id.tv_alert_warn_level)).setText(alert.getType() + alert.getLevel() + "预警");
        ((TextView) page.findViewById(R.id.tv_alert_warn_publish_time)).setText(alert.publishTime);
        ((TextView) page.findViewById(R.id.tv_alert_warn_content)).setText(alert.getContent());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
