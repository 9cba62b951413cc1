/*
 * Handles a tap on a day of the trend. After the fast-click check it logs the index and the day's
 * name, then opens the day through openDay with its index as the position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;

/**
 * The tap area over a day of the 15-day chart: the 15-day tab shows that day.
 */
public class OnTrendItemClickListener implements View.OnClickListener {
    private final Days16ItemHolder mHolder;
    private final Days16Bean.DaysEntity mDay;
    private final TextView mDayNameView;
    private final int mIndex;

    public OnTrendItemClickListener(Days16ItemHolder holder, Days16Bean.DaysEntity day, TextView dayNameView, int index) {
        mHolder = holder;
        mDay = day;
        mDayNameView = dayNameView;
        mIndex = index;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        // The name view may be null; an empty name is then logged.
        LogUtils.d(mHolder.TAG, "day " + mIndex + " " + (mDayNameView == null ? "" : mDayNameView.getText()));
        // The position is the day's index as text, for example "3" for the fourth day, where the
        // chart sends "".
        OnChartItemClickListener.openDay(mHolder, mDay, String.valueOf(mIndex));
    }
}
