/*
 * Static helpers that open screens and pages: agreement pages, web and pushed pages, system
 * settings and minute rain. They also hold flags that several screens read and write.
 * handleLockAction keeps MainApp's screen state flags in step with system broadcasts. Most methods
 * start an activity from the given context, while launch and exitApp post EventBus events that
 * other screens react to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.pelvivel.jk.weather.jpush.entitys.HealthConsultationEntity;
import com.pelvivel.jk.weather.utils.NavUtil;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.WebActivity;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.event.ExitEvent;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.quatatec.adengine.utils.GlobalConstant;
import com.quatatec.statistic.xnplus.NPStatistic;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Navigation that follows the user's agreement and the screen state.
 */
public class AgreementNavigator {
    /** True while the wallpaper guide shows over the splash. */
    public static boolean isWallpaperShowing;
    /** Set while a tap is opening another screen; a news tab clears it when it shows again. */
    public static boolean isNavigating;
    /** True once the settings screen's weather alert row sent the user to the system settings. */
    public static boolean isAlertSettingOpened;
    /** True while a widget pin request of the widget settings waits for the launcher. */
    public static boolean addPending;

    /** Opens an agreement or privacy H5 page in the app's web page screen, under its title. */
    public static void openAgreement(Context context, String url) {
        // The title comes from agreementTitle, so an address not in its map sends a null title
        // extra.
        context.startActivity(new Intent(context, WebActivity.class).putExtra(Constants.PushKey.KEY_URL, url)
                .putExtra(Constants.PushKey.KEY_TITLE, agreementTitle(url)));
    }

    /** The agreement and privacy pages' titles, by address. */
    private static String agreementTitle(String url) {
        // The map is rebuilt on every call and looked up by the whole address, so only an exact
        // match to one of the GlobalConstant addresses finds a title.
        Map<String, String> titles = new HashMap<>();
        titles.put(GlobalConstant.PRIVACY_user_H5, "用户协议");
        titles.put(GlobalConstant.PRIVACY_NEW_PROTOCOL_H5, "隐私政策");
        titles.put(GlobalConstant.PRIVACY_GUIDES_H5, "隐私保护指引");
        titles.put(GlobalConstant.PRIVACY_TECHNOLOGY_PROTECT_H5, "隐私保护技术措施");
        titles.put(GlobalConstant.PRIVACY_VALUE_H5, "隐私保护价值观");
        return titles.get(url);
    }

    /** Keeps MainApp's screen state in step with the screen on, screen off and unlock broadcasts. */
    public static void handleLockAction(Context context, String action) {
        // Screen off marks the screen locked and the user absent. Screen on leaves the screen
        // counted as locked, and only ACTION_USER_PRESENT clears the lock and marks the user
        // present. Other actions change nothing.
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            MainApp.isScreenLock = true;
            MainApp.isUserPresent = false;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            MainApp.isScreenLock = true;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            MainApp.isScreenLock = false;
            MainApp.isUserPresent = true;
        }
    }

    /** Set while the camera is open for the feedback page. */
    public static boolean isCameraOpen;
    /** Set while a share runs in another app. */
    public static boolean isSharing;

    /**
     * Shows the air-quality tab (type "0") of the given area: the area becomes the tabs' city and
     * the main screen is asked for tab 2.
     */
    public static void launch(Context context, String type, String areaCode) {
        // Any type other than "0" is ignored; the area code is stored before the tab event is
        // posted, so the tab sees the new city when it switches.
        if ("0".equals(type)) {
            CityCacheManager.getInstance().setAreaCode(areaCode);
            EventBus.getDefault().post(new HomeTabEvent(2));
        }
    }

    /** Leaves the app: the screens that listen for ExitEvent close, and the given one. */
    public static void exitApp(Activity activity) {
        // The event goes out before this activity finishes, so the listening screens close along
        // with it.
        EventBus.getDefault().post(new ExitEvent());
        activity.finish();
    }

    /**
     * Opens the minute-rain page of the city with this area code, as the lock screen's rain tap
     * asks; the page opens the same way whether fromLock or not. An unknown code opens nothing.
     */
    public static void openWaterDetail(Activity activity, String areaCode, boolean fromLock) {
        // The city is looked up in the local database by area code; a null result means no such
        // city, and nothing opens.
        WeatherCity city = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(areaCode);
        if (city != null) {
            WaterDetailActivity.lanuch(activity, city);
        }
    }

    /** Set while a tap is opening another page from the home page; the home page clears it when back. */
    public static boolean isJumping;

    /** Opens the system's location (GPS) settings. */
    public static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets the settings screen start from a context that is not an activity, such as
        // a receiver or the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The system's date and time settings. */
    public static void openTimeSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
    }

    public static void openWebPage(Context context, String title, String url) {
        NavUtil.gotoWebpageActivity(context, title, url, true);
    }

    /** A pushed page: the push's data names its title and address. */
    public static void openPushPage(Context context, String pushData) {
        // The push data is parsed as JSON into a HealthConsultationEntity; a null result or an
        // empty url opens nothing.
        HealthConsultationEntity page = (HealthConsultationEntity) GsonUtils2.fromJson(pushData, HealthConsultationEntity.class);
        if (page != null && !TextUtils.isEmpty(page.url)) {
            openWebPage(context, page.title, page.url);
        }
    }

    /**
     * Opens a page of the app's web pages (WebpageActivity) with its title; pageId is the page
     * view the statistics count (opened from sourcePage).
     */
    public static void startWebPage(Context context, String url, String title, String pageId, String sourcePage) {
        // A null context or an empty url returns before anything is recorded or started.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebPageEntity entity = new WebPageEntity();
        entity.url = url;
        entity.title = title;
        Intent intent = new Intent(context, WebpageActivity.class);
        intent.putExtra("webpage_entity", entity);
        // Starting an activity from a non-activity context needs NEW_TASK; from an activity, the
        // page joins the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The page view start is recorded under pageId just before the screen starts.
        NPStatistic.onViewPageStart(pageId);
        context.startActivity(intent);
    }
}
