package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user's add-city page: typing part of a name lists the matching areas, a name nothing
 * matches shows the empty state, and a picked result is followed and handed to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCityActivityTest {
    private final List<String> added = new ArrayList<>();

    @Subscriber
    public void onAdded(AddAttentionDistrictEvent event) {
        added.add(event.getAttentionCityEntity().getCityName());
    }

    private static RecyclerView typed(AddCityActivity page, String words) {
        ((EditText) page.findViewById(R.id.et_search_city_content)).setText(words);
        shadowOf(getMainLooper()).idle();
        RecyclerView results = page.findViewById(R.id.search_city_result_recycle);
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        return results;
    }

    @Test
    public void searchAndPickFollowsTheCity() {
        LocalServer.start();
        EventBus.getDefault().register(this);
        AddCityActivity page = Robolectric.buildActivity(AddCityActivity.class,
                new Intent().putExtra("fragment_size", 0)).setup().get();
        View resultLayout = page.findViewById(R.id.rl_search_city_result_layout);

        RecyclerView results = typed(page, "西湖");
        assertEquals(View.VISIBLE, resultLayout.getVisibility());
        assertEquals(2, results.getAdapter().getItemCount());
        TextView first = results.getChildAt(0).findViewById(R.id.text_city_main_title);
        assertEquals("西湖区 杭州市 浙江省", first.getText().toString());

        typed(page, "");
        assertEquals(View.GONE, resultLayout.getVisibility());
        typed(page, "纽约");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_search_city_hint).getVisibility());

        results = typed(page, "西湖");
        results.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("西湖区", AttentionCityHelper.queryAttentionCityByAreaCode("330106").getCityName());
        assertEquals("[西湖区]", added.toString());
        assertTrue(page.isFinishing());
        EventBus.getDefault().unregister(this);
    }
}
