/*
 * Handles child clicks in the 15-day list adapter: the tapped row's day opens through
 * OnChartItemClickListener.openDay, with the row index as the position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;

/**
 * A day of the 15-day list tapped: the 15-day tab shows that day.
 */
public class OnInnerChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final Days16ItemHolder mHolder;

    public OnInnerChildClickListener(Days16ItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A stale position, such as -1 or one past the data after the list shrank, is ignored, as
        // are fast repeats.
        if (ClickUtils2.isFastClick() || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        // The cast expects the adapter's data to be DaysEntity items.
        OnChartItemClickListener.openDay(mHolder, (Days16Bean.DaysEntity) adapter.getData().get(position), String.valueOf(position));
    }
}
