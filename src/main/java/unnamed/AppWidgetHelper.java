/*
 * One shared instance keeps the widget manager given to init; before init, each call looks up the
 * system's manager for the context passed in. update redraws the four providers directly. The 4x1
 * and 5x1 share the small layout, and the 4x2 and 5x2 share the big one. Each redraw builds a new
 * RemoteViews from SpHelper settings, the default attention city and RealTimeCacheUtils' cached
 * weather. refresh instead sends ACTION_APPWIDGET_UPDATE to each of the package's providers, so
 * their receivers do the update. Taps send the refresh or voice action back to the tapped
 * provider, or open DispatcherActivity.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget4X1Receiver;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget4X2Receiver;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget5X1Receiver;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget5X2Receiver;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.utils.WeatherUtils;

/**
 * Keeps the app's desk widgets up to date. A widget shows the default city's last weather (the
 * cached realtime weather the home page keeps): temperature, weather, icon and when it was
 * published, on a background as transparent as its settings page says; the 4x2 layout adds the
 * day's range (when its forecast switch is on) and a button that reads the forecast aloud. Taps
 * refresh, play the forecast, or open the app (its 15-day tab from the forecast).
 */
public class AppWidgetHelper {
    /**
     * These are the actions of the tap broadcasts built in broadcast, so whatever handles those
     * taps must compare against these same strings.
     */
    public static final String ACTION_REFRESH = "android.appwidget.action.CLICKREFRESH";
    public static final String ACTION_PLAY_VOICE = "android.appwidget.action.PLAYVOICEWEATHER";
    private static final AppWidgetHelper INSTANCE = new AppWidgetHelper();
    private Context mContext;
    /**
     * Null until init; manager() then falls back to a lookup on every call.
     */
    private AppWidgetManager mWidgetManager;

    public static AppWidgetHelper getInstance() {
        return INSTANCE;
    }

    /** A null manager means the system's. */
    public void init(Context context, AppWidgetManager manager) {
        mContext = context.getApplicationContext();
        mWidgetManager = manager != null ? manager : AppWidgetManager.getInstance(mContext);
    }

    private AppWidgetManager manager(Context context) {
        return mWidgetManager != null ? mWidgetManager : AppWidgetManager.getInstance(context);
    }

    /** Asks every widget provider of this app that has widgets on the desk to update them. */
    public void refresh(Context context) {
        AppWidgetManager manager = manager(context);
        // With no manager available, no broadcast is sent.
        if (manager == null) {
            return;
        }
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            ComponentName provider = info.provider;
            // getInstalledProviders lists the providers of every installed app, so only this
            // package's providers are kept.
            if (!context.getPackageName().equals(provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(provider);
            // Providers that have no placed widgets get no broadcast.
            if (ids == null || ids.length == 0) {
                continue;
            }
            // The intent is sent to the provider component with its ids, in the same form as the
            // system's periodic update.
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }

    public boolean hasWidget(Context context, Class<?> provider) {
        int[] ids = manager(context).getAppWidgetIds(new ComponentName(context, provider));
        return ids != null && ids.length > 0;
    }

    /** Redraws every widget of the app at once. */
    public void update(Context context) {
        // The providers are independent; one with no placed widgets returns early in updateWidget.
        // The 5x1 provider is drawn with the 4x1 layout.
        updateWidget(context, R.layout.appwidget_layout_4x1, ZgAppWidget4X1Receiver.class);
        updateWidgets5x1(context);
        updateWidget(context, R.layout.appwidget_layout_4x2, ZgAppWidget4X2Receiver.class);
        updateWidgets5x2(context);
    }

    public void refreshWidgets(Context context) {
        update(context);
    }

    public void updateWidgetData(Context context) {
        update(context);
    }

    public void updateWidgets5x1(Context context) {
        updateWidget(context, R.layout.appwidget_layout_4x1, ZgAppWidget5X1Receiver.class);
    }

    public void updateWidgets5x2(Context context) {
        updateWidget(context, R.layout.appwidget_layout_4x2, ZgAppWidget5X2Receiver.class);
    }

    /** Fills the provider's widgets, in the given layout, from the default city's cached weather. */
    public void updateWidget(Context context, int layoutId, Class<?> provider) {
        AppWidgetManager manager = manager(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
        // Returning before buildViews means a provider with no placed widgets costs no cache read.
        if (ids == null || ids.length == 0) {
            return;
        }
        // One RemoteViews is applied to every id, so all placed instances of a provider show the
        // same content.
        manager.updateAppWidget(ids, buildViews(context, layoutId, provider));
    }

    /** Stops the spoken forecast and shows the 4x2 widgets' play button again. */
    public void stopVoice(Context context) {
        // The stop flag is stored first. The redraw must come after stop(), because buildViews
        // picks the button label from MediaPlayerHelper.isPlaying.
        SpHelper.putBoolean("isneed_stop_yuyin_play", true);
        MediaPlayerHelper.stop();
        updateWidget(context, R.layout.appwidget_layout_4x2, ZgAppWidget4X2Receiver.class);
        updateWidgets5x2(context);
    }

    private RemoteViews buildViews(Context context, int layoutId, Class<?> provider) {
        // This flag picks both the transparency key and the extra views; the 5x2 provider also
        // counts as big because it uses the 4x2 layout.
        boolean big = layoutId == R.layout.appwidget_layout_4x2;
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // When the setting was never saved, the default 70 gives alpha (100-70)/100*255 = 76.5,
        // cast to 76.
        int transparency = SpHelper.getInt(big ? "widget_bg_alpha" : "widget_bg_alpha_x1", 70);
        // RemoteViews calls setImageAlpha by name, so iv_widget_bg must be an ImageView in both
        // layouts.
        views.setInt(R.id.iv_widget_bg, "setImageAlpha", (int) ((100 - transparency) / 100.0f * 255));

        // With no default city, the city text shows the add prompt and weather stays null, so the
        // placeholder branch below runs.
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        RealTimeWeatherBean weather = city == null ? null
                : RealTimeCacheUtils.getRealTime(context, city.getAreaCode(), city.getCityName());
        views.setTextViewText(R.id.tv_widget_city, city == null ? "添加城市" : city.getCityName());
        if (weather != null) {
            // Math.round rounds half up, so 23.5 shows as 24° and -0.5 as 0°.
            views.setTextViewText(R.id.tv_widget_temperature, Math.round(weather.temperature) + "°");
            views.setTextViewText(R.id.tv_widget_weather, WeatherUtils.getWeather(weather.skycon));
            // Only the first id of the array from WeatherUtils is used. The else branch sets no
            // icon, so the layout's own icon shows there.
            views.setImageViewResource(R.id.iv_widget_weather_icon, WeatherUtils.getWeatherImgID(weather.skycon, weather.isNight)[0]);
            // A null publishTime gives an empty line instead of the text null followed by the
            // suffix.
            views.setTextViewText(R.id.tv_widget_update_time, weather.publishTime == null ? "" : weather.publishTime + " 发布");
        } else {
            views.setTextViewText(R.id.tv_widget_temperature, "--");
            views.setTextViewText(R.id.tv_widget_weather, "暂无天气");
            views.setTextViewText(R.id.tv_widget_update_time, "");
        }
        // The refresh tap goes back to the same provider class, and a tap on the root opens the
        // app with no jump extra.
        views.setOnClickPendingIntent(R.id.tv_widget_refresh, broadcast(context, provider, ACTION_REFRESH));
        views.setOnClickPendingIntent(R.id.widget_root, open(context, null));
        if (big) {
            // The switch defaults to on, but without cached weather there is no range, so the row
            // hides either way.
            boolean future = SpHelper.getBoolean("widget4x2_future_key", true) && weather != null;
            views.setViewVisibility(R.id.ll_widget_future, future ? View.VISIBLE : View.GONE);
            if (future) {
                // A tempMin of 18.4 and a tempMax of 26.6 show as 18~27°.
                views.setTextViewText(R.id.tv_widget_today_range,
                        "今天 " + Math.round(weather.tempMin) + "~" + Math.round(weather.tempMax) + "°");
            }
            // The label shows the playing state at build time and only changes on the next redraw.
            views.setTextViewText(R.id.tv_widget_voice, MediaPlayerHelper.isPlaying ? "停止" : "播报");
            views.setOnClickPendingIntent(R.id.tv_widget_voice, broadcast(context, provider, ACTION_PLAY_VOICE));
            views.setOnClickPendingIntent(R.id.ll_widget_future, open(context, DispatcherActivity.JUMP_TO_15_DAYS));
        }
        return views;
    }

    private static PendingIntent broadcast(Context context, Class<?> provider, String action) {
        Intent intent = new Intent(action).setClass(context, provider);
        // Hashing the provider name with the action gives each provider and action its own request
        // code. FLAG_IMMUTABLE is the explicit mutability flag that newer Android versions
        // require.
        return PendingIntent.getBroadcast(context, (provider.getName() + action).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent open(Context context, String jump) {
        Intent intent = new Intent(context, DispatcherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (jump != null) {
            intent.putExtra(DispatcherActivity.JUMP_KEY, jump);
        }
        // Extras don't make two PendingIntents differ, so separate request codes (0 plain, 1 jump)
        // keep FLAG_UPDATE_CURRENT from moving the 15-day extra onto the plain open.
        return PendingIntent.getActivity(context, jump == null ? 0 : 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
