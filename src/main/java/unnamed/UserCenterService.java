/*
 * Retrofit service that posts a token, in the request body, to the account server's checkToken
 * path. The Domain-Name header selects the "weather" host, which UrlUtils resolves to the one base
 * address.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The account server's check of a sign-in token: known tokens only are signed in.
 */
public interface UserCenterService {
    @Headers({"Domain-Name: weather"})
    @POST("/account/checkToken")
    Observable<BaseResponse<String>> checkToken(@Body RequestBody body);
}
