/*
 * Adds nothing to OnChartItemTouchListener; a day still dims while pressed and is restored on
 * release.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;

/**
 * The 15-day list's name for OnChartItemTouchListener: a day dims while pressed; the tap itself
 * goes on to its click listener.
 */
public class OnTrendItemTouchListener extends OnChartItemTouchListener {
    public OnTrendItemTouchListener(Days16ItemHolder holder, View dayView) {
        super(holder, dayView);
    }
}
