/*
 * Builds the life index page with an area code and city name in its intent, then pumps the main
 * looper until the page's list fills or its empty view shows. The known code must give a titled
 * list whose first row is the dressing index. The unknown code must give an empty adapter with the
 * empty view visible.
 */
package com.pelvivel.jk.weather.modules.lifeindex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The life index page against the local server: a city's indexes, and a city the server doesn't
 * know.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeIndexActivityActivityTest {

    @Before
    public void setUp() {
        LocalServer.start();
    }

    @Test
    public void showsTheCitysIndexesAndNoneForAnUnknownCity() throws Exception {
        LifeIndexActivityActivity page = open("110101", "东城区");
        RecyclerView list = page.findViewById(R.id.rv_life_index);
        await(page, () -> list.getAdapter().getItemCount() > 0);
        // The title is the city name from the intent followed by the life index suffix.
        assertEquals("东城区生活指数", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        View first = list.getChildAt(0);
        assertEquals("穿衣", ((TextView) first.findViewById(R.id.tv_life_index_name)).getText().toString());
        // The first row's details begin with the text for today's average temperature.
        assertTrue(((TextView) first.findViewById(R.id.tv_life_index_details)).getText().toString().startsWith("今天平均气温"));

        LifeIndexActivityActivity unknown = open("999999", "无名");
        View empty = unknown.findViewById(R.id.tv_life_index_empty);
        // For the unknown city, the expected outcome is the empty view becoming visible.
        await(unknown, () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.rv_life_index)).getAdapter().getItemCount());
    }

    private static LifeIndexActivityActivity open(String areaCode, String cityName) {
        // The page takes its city from the areaCode and cityName extras.
        Intent intent = new Intent().putExtra("areaCode", areaCode).putExtra("cityName", cityName);
        return Robolectric.buildActivity(LifeIndexActivityActivity.class, intent).setup().get();
    }

    /**
     * Polls for up to ten seconds, sleeping 20 ms and then idling the main looper each round. It
     * fails if the condition is still false at the end.
     */
    private static void await(LifeIndexActivityActivity page, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
