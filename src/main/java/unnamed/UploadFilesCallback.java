/*
 * Adapts a Retrofit callback for the feedback picture upload to UploadCallback, so both upload
 * paths end in the same submit.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * FeedBackApi's upload answer, handled as UploadCallback handles UpdateManger's.
 */
public class UploadFilesCallback implements Callback<BaseResponse<List<String>>> {
    private final UploadCallback callback;

    public UploadFilesCallback(FeedBackSubmitService service) {
        callback = new UploadCallback(service);
    }

    @Override
    public void onResponse(Call<BaseResponse<List<String>>> call, Response<BaseResponse<List<String>>> response) {
        BaseResponse<List<String>> body = response.body();
        // Success needs a body, a success flag and a non-null address list. Anything else, such as
        // an HTTP error with no body, is a failure that carries the status code, e.g. "upload
        // refused: 500".
        if (body != null && body.isSuccess() && body.data != null) {
            callback.onSuccess(body.data);
        } else {
            callback.onFailed("upload refused: " + response.code());
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<List<String>>> call, Throwable t) {
        // String.valueOf turns a throwable with no message into the text "null" rather than
        // passing null on.
        callback.onFailed(String.valueOf(t.getMessage()));
    }
}
