package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LeftDrawerListener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's followed cities: a tapped city is shown by the home page; in edit mode a city is
 * deleted (the last one stays) and reported when the drawer closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftDrawerViewTest {
    private final List<String> heard = new ArrayList<>();

    private final LeftDrawerListener home = new LeftDrawerListener() {
        public void operateDrawer(boolean open, int direction) {
        }

        public void clickItem(String areaCode) {
            heard.add("show " + areaCode);
        }

        public void deleteAttentionCitys(Map<String, AttentionCityEntity> deleted) {
            heard.add("deleted " + deleted.keySet());
        }

        public void deleteAttentionCity(AttentionCityEntity city) {
        }

        public void lockOrOpenDrawer(boolean lock) {
        }

        public void updateDefCity() {
        }

        public void clickAddCity(boolean isSPush) {
        }

        public void leftLocationCity() {
        }
    };

    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        AttentionCityHelper.insertAttentionCity(city);
        return city;
    }

    /** Taps a view of the row (or the row) as a user would, after the drawer's tap debounce. */
    private static void tap(RecyclerView list, int row, int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(row).findViewById(id).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void switchesAndDeletesCities() {
        city("110105", "朝阳区");
        city("330106", "西湖区");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = LayoutInflater.from(activity).inflate(R.layout.left_drawer_layout, null);
        activity.setContentView(content);
        LeftDrawerView drawer = new LeftDrawerView(activity, content);
        drawer.setLeftListener(home);
        drawer.initView();
        drawer.updateUI(AttentionCityHelper.selectAllAttentionCity());
        RecyclerView list = content.findViewById(R.id.left_drawer_recyclerview);

        tap(list, 1, R.id.rl_city_item);
        assertEquals("[show 330106]", heard.toString());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        content.findViewById(R.id.edit_city_ll).performClick();
        tap(list, 1, R.id.iv_attention_city_delete_icon);
        assertEquals(1, AttentionCityHelper.queryHasAttentionedCitys());
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0, R.id.iv_attention_city_delete_icon);
        assertEquals(1, AttentionCityHelper.queryHasAttentionedCitys());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        content.findViewById(R.id.rl_left_drawer_back).performClick();
        assertEquals("[show 330106, deleted [330106]]", heard.toString());
        assertTrue(AttentionCityHelper.checkAreaCode("110105"));
    }
}
