/*
 * Shows the result of a feedback submit as a toast, success only when the response body exists and
 * reports success.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The feedback's submit answer, told to the user as a toast (on the main thread).
 */
public class SubmitCallback implements Callback<BaseResponse<String>> {
    private final FeedBackSubmitService service;

    public SubmitCallback(FeedBackSubmitService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
        // A missing body, as on an HTTP error, counts as failure.
        boolean ok = response.body() != null && response.body().isSuccess();
        toast(ok ? R.string.feedback_submit_success_hint : R.string.feedback_submit_fail_hint);
    }

    @Override
    public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
        // Network or conversion failures show the same failure hint.
        toast(R.string.feedback_submit_fail_hint);
    }

    private void toast(int text) {
        // Posting to the main looper makes the toast work from whatever thread calls this
        // callback; the text is resolved through the service.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(service.getString(text)));
    }
}
