/*
 * Opens WeatherShareActivity with a city and two hand-built days in the intent and checks the
 * share card after the server's content arrives. await() polls a condition while pumping the main
 * looper and fails the test if the condition is still false after 15 s. The first test checks
 * today's card, switches it to tomorrow, then taps a share button. The second test holds back the
 * io scheduler's work until 明天 has been tapped, to show that a late answer keeps the picked day.
 * It also opens the page with no extras at all.
 */
package com.pelvivel.jk.weather.modules.share;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherShareActivityTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /**
     * Fills only the fields the card reads: the sky's description, the min and max temperature,
     * and the day's average AQI (chn).
     */
    private static Days16Bean.DaysEntity day(String sky, float min, float max, double aqi) {
        Days16Bean.DaysEntity day = new Days16Bean.DaysEntity();
        day.skyCon = new Days16Bean.DaysEntity.SkyConEntity();
        day.skyCon.desc = sky;
        day.temperature = new Days16Bean.DaysEntity.TemperatureEntity();
        day.temperature.min = min;
        day.temperature.max = max;
        day.aqi = new Days16Bean.DaysEntity.AqiEntity();
        day.aqi.avg = new Days16Bean.DaysEntity.AqiValueEntity();
        day.aqi.avg.chn = aqi;
        return day;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // 15 s of wall time, with a 50 ms sleep between idles of the main looper.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Re-checked after the loop so that a timeout fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTodaysAndTomorrowsCardsWithTheServersContentAndShares() throws Exception {
        AttentionCityEntity city = new AttentionCityEntity();
        city.areaCode = "110101";
        city.cityName = "北京市";
        city.district = "东城区";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherShareActivity.class)
                .putExtra("city", city)
                .putExtra("todayBean", day("晴", 3, 12, 42))
                .putExtra("tomorrowBean", day("多云", 1, 9, 120));
        WeatherShareActivity activity = Robolectric.buildActivity(WeatherShareActivity.class, intent).setup().get();
        // The card's share flag, and not just a non-empty list, marks the server's content as
        // arrived.
        await(() -> activity.fragmentList != null && !activity.fragmentList.isEmpty() && activity.fragmentList.get(0).share);

        ShareFragment card = activity.fragmentList.get(0);
        assertEquals("东城区", card.tvCityName.getText().toString());
        // Min and max are floats, shown with one decimal: 3 and 12 become "3.0~12.0°".
        assertEquals("3.0~12.0°", card.temp.getText().toString());
        // An AQI of 42 is expected to read 优. Tomorrow's 120 is expected to read 轻度污染.
        assertEquals("优", card.airText.getText().toString());
        assertEquals("关注天气变化，合理安排出行", card.ideaText.getText().toString());
        // The card's background is the area's picture on the server, and the shared picture has
        // the app's QR code.
        assertTrue(card.entity.getImgUrls().get(0).endsWith("/share/image/110101.png"));
        ImageView qr = card.shareView.findViewById(R.id.iv_code);
        // The QR code's bitmap is expected to be 300 pixels wide.
        assertEquals(300, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        // 明天 redraws the same card object; no new fragment is made.
        activity.findViewById(R.id.tv_tomorrow).performClick();
        assertEquals("1.0~9.0°", card.temp.getText().toString());
        assertEquals("轻度污染", ((TextView) card.getView().findViewById(R.id.tv_air)).getText().toString());

        // Umeng's stand-in answers as the user cancelling in WeChat.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_wei_xin).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("分享取消啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contentArrivingWithTomorrowPickedShowsTomorrowAndAPageWithoutACityTakesTheDayTaps() throws Exception {
        AttentionCityEntity city = new AttentionCityEntity();
        city.areaCode = "110101";
        city.district = "东城区";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherShareActivity.class)
                .putExtra("city", city)
                .putExtra("todayBean", day("晴", 3, 12, 42))
                .putExtra("tomorrowBean", day("多云", 1, 9, 120));
        // The server's content is held back until 明天 has been picked.
        TestScheduler held = new TestScheduler();
        // Every scheduler asked for as io becomes this TestScheduler, so io work waits until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        WeatherShareActivity activity;
        try {
            activity = Robolectric.buildActivity(WeatherShareActivity.class, intent).setup().get();
            activity.findViewById(R.id.tv_tomorrow).performClick();
            // Releases the held work only now, after 明天 has been picked.
            held.triggerActions();
        } finally {
            // Reset in finally so that later code, and later tests, get the real io scheduler back
            // even if setup throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        await(() -> !activity.fragmentList.isEmpty() && activity.fragmentList.get(0).share);
        // The late content follows the picked day, so tomorrow's temperatures show, not today's.
        assertEquals("1.0~9.0°", activity.fragmentList.get(0).temp.getText().toString());

        // The home page opens the page without extras when no city is followed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Built without an intent, so the page has no city and no days.
        WeatherShareActivity bare = Robolectric.buildActivity(WeatherShareActivity.class).setup().get();
        bare.findViewById(R.id.tv_tomorrow).performClick();
        // The tapped 明天 label takes the highlight colour even with no data.
        assertEquals(bare.getColor(R.color.color_FFC75353), ((TextView) bare.findViewById(R.id.tv_tomorrow)).getCurrentTextColor());
    }
}
