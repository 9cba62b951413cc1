/*
 * Two static helpers for the share page. One is a cached realtime lookup delegated to
 * RealTimeCacheUtils. The other is a Glide download run through AsyncTasks in the background,
 * whose outcome is posted back to the main thread through ShareDataCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The share page's weather: the cached realtime of a city, and its card background fetched off
 * the main thread.
 */
public class WeatherUtils {

    /** The cached realtime weather kept under the city code, or null. */
    public static RealTimeWeatherBean getRealTimeWeather(Context context, String cityCode) {
        // Passes null as the fallback value, which is the same call
        // WeatherUtils2.getRealTimeWeather makes.
        return RealTimeCacheUtils.getRealTime(context, cityCode, null);
    }

    /**
     * Fetches the picture at url into Glide's cache; the callback hears, on the main thread, the
     * address when it loaded (null when not) with the temperature given.
     */
    public static void loadWeatherImage(Context context, String url, ShareDataCallback callback, String temperature) {
        // The application context is captured so that the background task keeps no Activity alive.
        Context app = context.getApplicationContext();
        AsyncTasks.runOnBackground(() -> {
            String loaded;
            try {
                // submit().get() blocks the background thread until the download finishes. Any
                // exception, including an interrupt, makes the result null.
                Glide.with(app).downloadOnly().load(url).submit().get();
                loaded = url;
            } catch (Exception e) {
                loaded = null;
            }
            // Copied into an effectively final local because the lambda cannot capture the
            // reassigned loaded.
            String result = loaded;
            // Each call creates a main-looper Handler, so the callback runs on the main thread
            // after the download, even if the caller has gone since.
            new Handler(Looper.getMainLooper()).post(() -> callback.onImageLoaded(result, temperature));
        });
    }
}
