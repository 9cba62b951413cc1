/*
 * Logs a home news-click event for the current feed tab, then lets ItemClickListener handle the
 * tap on the row's root view.
 */
package unnamed;

import android.view.View;

import com.agile.frame.utils.SPUtils;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.holders.YiDianInfoStreamOnePicHolder;
import com.quatatec.statistics.homepage.HomeStatisticEvent;
import com.quatatec.statistics.homepage.HomeStatisticUtils;

/**
 * A tap on a one-picture news row: counts the news click for the feed's tab, then opens the item.
 */
public class StreamOnePicRootClickListener extends ItemClickListener {

    public StreamOnePicRootClickListener(YiDianInfoStreamOnePicHolder holder, ResultBeanEntity data) {
        super(holder, data);
    }

    @Override
    public void onClick(View v) {
        // The tab type comes from shared preferences and is empty when none is stored; the event
        // is sent before super.onClick runs.
        HomeStatisticUtils.newsClick(HomeStatisticEvent.getNewsEvent(SPUtils.getString("INFO_TAB_STATISTIC_TYPE", "")));
        super.onClick(v);
    }
}
