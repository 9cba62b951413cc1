/*
 * Handles the 15-day row's chart/list radio switch: the holder shows the chosen view, and the
 * choice is reported to statistics.
 */
package unnamed;

import android.widget.RadioGroup;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

/**
 * The 15-day row's chart/list switch: shows the chart or the list, and keeps the choice.
 */
public class OnFifteenTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final Days16ItemHolder mHolder;

    public OnFifteenTabCheckedListener(Days16ItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the chart button, including -1 when the group is cleared,
        // selects the list.
        boolean chart = checkedId == R.id.rb_fifteen_day_chart;
        mHolder.switchChartList(chart);
        // One of two fixed labels is reported, depending on whether the chart was chosen.
        NPStatisticHelper.day15Click(chart ? "趋势" : "列表", "");
    }
}
