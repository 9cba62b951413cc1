/*
 * Builds a one-field JSON object, posts it as a UTF-8 JSON body through the service's
 * secondaryRetention call and only logs the outcome; nothing on screen depends on it.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.main.listener.ImeiRetentionCallBack;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.model.JinRiTouTiaoService;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The splash's retention report: the device's IMEI ("" when it can't be read) is posted to the
 * retention notice.
 */
public class ImeiRetentionCallback implements ImeiRetentionCallBack {
    private final FlashActivity mActivity;

    public ImeiRetentionCallback(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRequestRetention() {
        JsonObject body = new JsonObject();
        body.addProperty("imei", LottieResUtil.getImei(mActivity));
        // Subscribed on the io scheduler with no observeOn, so both log lambdas run off the main
        // thread. The error consumer means a failed post is logged here rather than sent to
        // RxJava's global error handler.
        ServiceFactory.create(JinRiTouTiaoService.class)
                .secondaryRetention(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> LogUtils.debug(FlashActivity.TAG, "retention reported: " + response.isSuccess()),
                        error -> LogUtils.debug(FlashActivity.TAG, "retention not reported: " + error.getMessage()));
    }
}
