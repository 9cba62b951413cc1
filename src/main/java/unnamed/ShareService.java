/*
 * Retrofit API for the share card texts: a GET on /share/content that carries a Domain-Name header
 * of weather for the HTTP client's host selection.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The texts of today's weather share card.
 */
public interface ShareService {
    @Headers({"Domain-Name: weather"})
    @GET("/share/content")
    Observable<BaseResponse<ShareBeanResponse>> getShareContent();
}
