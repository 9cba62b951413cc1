/*
 * A single shared loader keeps, per area code, the last forecast text it asked about and the audio
 * addresses returned for it. load builds that text from today and tomorrow. If the city's
 * addresses are kept and the text matches, the callback hears them at once on the caller's thread;
 * otherwise the request runs on the io scheduler and its answer arrives on the main thread. Only a
 * successful answer with an audio address is kept and passed on; failures are logged and the
 * callback hears nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The audio of a city page's spoken forecast: after the city's weather loads, the server's
 * text-to-speech reads the city's forecast (POST /speechSynthesisOpen/textToAudio), and the page
 * hears the audio's address on the main thread. While today's and tomorrow's forecast stay as
 * they were, the city's audio is asked for once.
 */
public class AudioUrlLoader {
    private static final String TAG = "AudioUrlLoader";
    private static final AudioUrlLoader INSTANCE = new AudioUrlLoader();
    private final Map<String, String> mForecasts = new HashMap<>();
    private final Map<String, List<String>> mUrls = new HashMap<>();

    /** Hears the addresses of a city's spoken forecast. */
    public interface Callback {
        void onAudioUrls(List<String> urls);
    }

    public static AudioUrlLoader getInstance() {
        return INSTANCE;
    }

    @SuppressLint("CheckResult")
    public void load(Context context, AttentionCityEntity city, Days16Bean.DaysEntity today, Days16Bean.DaysEntity tomorrow,
                     Callback callback) {
        // A missing city, area code or callback ends the call without a callback.
        if (city == null || TextUtils.isEmpty(city.getAreaCode()) || callback == null) {
            return;
        }
        String areaCode = city.getAreaCode();
        // This text is the cache key; a missing day adds an empty side, so two missing days give
        // just "|".
        String forecast = forecast(today) + "|" + forecast(tomorrow);
        List<String> kept = mUrls.get(areaCode);
        // Both maps are written together only on success, so a kept list with an unchanged
        // forecast means this exact forecast was already fetched.
        if (kept != null && forecast.equals(mForecasts.get(areaCode))) {
            callback.onAudioUrls(kept);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("areaCode", areaCode);
            // locatingCity carries the city's located flag.
            body.put("locatingCity", city.getIsPosition());
        } catch (JSONException e) {
            LogUtils.w(TAG, "bad request: " + e);
            return;
        }
        ServiceFactory.create(HomeCityWeatherService.class)
                .textToVoice(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or unsuccessful response counts as no audio, and so does a parsed
                    // entity without an audio address.
                    SpeechAudioEntity speech = response != null && response.isSuccess()
                            ? GsonUtils2.fromJson(response.getData(), SpeechAudioEntity.class) : null;
                    if (speech == null || TextUtils.isEmpty(speech.audioUrl)) {
                        LogUtils.w(TAG, "no spoken forecast for " + areaCode);
                        return;
                    }
                    // The single address becomes a one-item immutable list that is both kept and
                    // passed on.
                    List<String> urls = Collections.singletonList(speech.audioUrl);
                    mForecasts.put(areaCode, forecast);
                    mUrls.put(areaCode, urls);
                    callback.onAudioUrls(urls);
                }, e -> LogUtils.w(TAG, "no spoken forecast for " + areaCode + ": " + e));
    }

    /**
     * A null day gives ""; otherwise date, sky and min~max are joined by spaces, with an empty
     * part for a missing sky or temperature, so date D with no sky, min m and max M gives "D
     * m~M".
     */
    private static String forecast(Days16Bean.DaysEntity day) {
        if (day == null) {
            return "";
        }
        String sky = day.skyCon == null ? "" : day.skyCon.value;
        String temperature = day.temperature == null ? "" : day.temperature.min + "~" + day.temperature.max;
        return day.date + " " + sky + " " + temperature;
    }
}
