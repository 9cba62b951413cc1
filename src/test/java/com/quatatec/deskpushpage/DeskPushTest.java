/*
 * Runs the desk push flow under Robolectric. A presenter given a due push item starts
 * DeskBottomViewActivity, whose card container must then hold that scene's card with its data. The
 * timer must start a desk push page only while no desk page is marked as in front. Before each
 * test, setUp starts LocalServer and saves one positioned city for the cards to show. Robolectric
 * records activity starts instead of running them, so each test builds the page itself from the
 * intent read off the application's shadow.
 */
package com.quatatec.deskpushpage;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.deskpushpage.activity.DeskBottomViewActivity;
import com.quatatec.deskpushpage.bean.DeskPushItemBean;
import com.quatatec.deskpushpage.presenter.PushWeatherPresenter;
import com.quatatec.deskpushpage.presenter.WeatherVideoPresenter;
import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.deskpushpage.util.TimerScheduleUtils;
import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.bean.PushCityBean;
import com.quatatec.deskpushuikit.widget.BottomCalendarView;
import com.quatatec.deskpushuikit.widget.BottomRealTimeWeatherView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import unnamed.DateUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeskPushTest {
    private Application app;

    @Before
    public void setUp() {
        // Starts before anything else in each test, ahead of every request the presenters and
        // DeskPushUtils make.
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // The saved city is positioned (isPosition 1), and its cityName 朝阳区 is the text the
        // weather card's location_name must show.
        PushCityBean city = new PushCityBean();
        city.isPosition = 1;
        city.areaCode = "110105";
        city.cityName = "朝阳区";
        city.latitude = "39.92";
        city.longitude = "116.44";
        DeskPushUtils.getInstance().saveCityInfo(city);
    }

    /**
     * Builds the smallest push item the presenters get: the scene number, a trigger time of 12:00
     * and the close button switched on.
     */
    private static DeskPushItemBean item(String scene) {
        DeskPushItemBean item = new DeskPushItemBean();
        item.sceneNumber = scene;
        item.triggerTime = "12:00";
        item.showCloseButton = true;
        return item;
    }

    /**
     * Checks the condition once, then up to 100 more times 50 ms apart, so the wait is bounded at
     * about 5 seconds; a condition still false after that fails the test. The main looper is idled
     * after each sleep so that results posted to it run before the next check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 100 && !met; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    @Test
    public void dueWeatherPushShowsItsCardFilledFromTheServer() {
        PushWeatherPresenter presenter = new PushWeatherPresenter();
        presenter.setDeskPushType(ConditionMatchUtil.SCENE_REAL_TIME);
        presenter.setDetailsBean(item(ConditionMatchUtil.SCENE_REAL_TIME));
        // The presenter must accept the item before showView; the page it starts is read back as
        // the next started intent.
        assertTrue(presenter.isCanShow());
        presenter.showView("12:00");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DeskBottomViewActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the page through create, start, resume and visible, so the card is already
        // in the container.
        ActivityController<DeskBottomViewActivity> controller = Robolectric.buildActivity(DeskBottomViewActivity.class, intent).setup();
        ViewGroup container = controller.get().findViewById(R.id.dp_card_container);
        BottomRealTimeWeatherView card = (BottomRealTimeWeatherView) container.getChildAt(0);
        // The temperature must be a bare whole number, negative allowed: "25" or "-3" pass, while
        // "" or "25°" fail. It must also equal the presenter's detail bean, which shows the card
        // was filled from that bean.
        assertTrue(card.realtime_wendu.getText().toString().matches("-?\\d+"));
        assertEquals(presenter.mDetailsBean.realTime.temperature, card.realtime_wendu.getText().toString());
        assertEquals(presenter.mDetailsBean.realTime.skyConName, card.weather_desc.getText().toString());
        assertEquals("朝阳区", card.location_name.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void closingTheCardClosesItsPage() {
        WeatherVideoPresenter presenter = new WeatherVideoPresenter();
        presenter.setDeskPushType(ConditionMatchUtil.SCENE_CALENDAR);
        presenter.setDetailsBean(item(ConditionMatchUtil.SCENE_CALENDAR));
        presenter.showView("00:00");

        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<DeskBottomViewActivity> controller = Robolectric.buildActivity(DeskBottomViewActivity.class, intent).setup();
        ViewGroup container = controller.get().findViewById(R.id.dp_card_container);
        BottomCalendarView card = (BottomCalendarView) container.getChildAt(0);
        assertEquals(DateUtils.getLunarDate(new Date()), card.nongNiTV.getText().toString());
        assertFalse(card.goodTv.getText().toString().isEmpty());
        // The page is not finishing before the click, so the true isFinishing that follows can
        // only come from the close button.
        assertFalse(controller.get().isFinishing());

        card.findViewById(R.id.close).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void timerShowsTheDuePushOnlyWhileNoDeskPageIsInFront() throws InterruptedException {
        DeskPushUtils deskPushUtils = DeskPushUtils.getInstance();
        deskPushUtils.requestPushConfig();
        // The timer starts only after the config request has filled the push items, which arrive
        // later and are polled for.
        waitFor(() -> !deskPushUtils.getPushItems().isEmpty());
        TimerScheduleUtils.getInstance().startTimer();

        deskPushUtils.setForegrounding(true, "a desk page");
        // idleFor advances Robolectric's looper clock by 61 seconds and runs the tasks due within
        // it without real waiting. No page may start while a desk page is marked in front.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(shadowOf(app).getNextStartedActivity());

        deskPushUtils.setForegrounding(false, "a desk page");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        Intent[] started = new Intent[1];
        // started[0] keeps the intent the lambda read, since getNextStartedActivity removes it
        // from the queue and the assertion below still needs it.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The started page is matched by class name against MainApp.deskPushActivities, and a
        // failure reports the name that was started.
        assertTrue(started[0].getComponent().getClassName(), MainApp.deskPushActivities.stream()
                .anyMatch(page -> page.getName().equals(started[0].getComponent().getClassName())));
    }
}
