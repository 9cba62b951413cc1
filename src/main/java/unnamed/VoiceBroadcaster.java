/*
 * Fetches and plays the default city's spoken forecast for the desk widgets. The city's area code
 * and its located-city flag go into a JSON body, and the text-to-voice call blocks for its first
 * answer. The audio address from the answer's data is then played through MediaPlayerHelper on the
 * main thread. If no audio address comes back, a toast is posted to the main thread instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The desk widgets' spoken forecast: the server turns the default city's forecast into speech
 * (text-to-audio), and the audio plays unless the user stopped it meanwhile. Runs off the main
 * thread.
 */
public class VoiceBroadcaster {
    private static final VoiceBroadcaster INSTANCE = new VoiceBroadcaster();

    public static VoiceBroadcaster getInstance() {
        return INSTANCE;
    }

    public void startVoice(Context context) {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        // With no default city, the method returns without a toast or any request.
        if (city == null) {
            return;
        }
        SpeechAudioEntity speech = null;
        try {
            JSONObject body = new JSONObject();
            body.put("areaCode", city.getAreaCode());
            body.put("locatingCity", city.getIsPosition());
            BaseResponse<String> response = ServiceFactory.create(HomeCityWeatherService.class)
                    .textToVoice(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString()))
                    .blockingFirst();
            if (response != null && response.isSuccess()) {
                speech = GsonUtils2.fromJson(response.getData(), SpeechAudioEntity.class);
            }
        } catch (JSONException | RuntimeException e) {
            LogUtils.w("VoiceBroadcaster", "no spoken forecast: " + e);
        }
        if (speech == null || TextUtils.isEmpty(speech.audioUrl)) {
            MainApp.post(() -> ToastUtils.show("语音播报失败，请稍后重试"));
            return;
        }
        // The stop flag is read after the request, so a stop chosen while the request was running
        // still prevents playback. That case is silent, with no failure toast.
        if (SpHelper.getBoolean("isneed_stop_yuyin_play", false)) {
            return;
        }
        final String url = speech.audioUrl;
        MainApp.post(() -> MediaPlayerHelper.play(url));
    }
}
