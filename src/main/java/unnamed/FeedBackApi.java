/*
 * A Retrofit interface for the two feedback calls. Each method only builds a Call, which runs when
 * the caller executes or enqueues it.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Feedback: the photos (multipart, one part per file; answered with their addresses) and the
 * feedback itself (JSON).
 */
public interface FeedBackApi {
    /**
     * Each map key becomes the name of one part; the header names the "weather" server for these
     * calls.
     */
    @Multipart
    @Headers({"Domain-Name: weather"})
    @POST("/feedback/upload")
    Call<BaseResponse<List<String>>> uploadFiles(@PartMap Map<String, RequestBody> params);

    @Headers({"Domain-Name: weather"})
    @POST("/feedback/submit")
    Call<BaseResponse<String>> submitFeedback(@Body RequestBody body);
}
