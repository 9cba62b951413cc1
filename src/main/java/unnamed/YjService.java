/*
 * Retrofit call for one day's almanac: GET /yj/query with the date as the date query parameter,
 * sent with the Domain-Name: weather header and answered as a BaseResponse of GanZiBean.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The almanac (what suits and what to avoid) of a day.
 */
public interface YjService {
    @Headers({"Domain-Name: weather"})
    @GET("/yj/query")
    Observable<BaseResponse<GanZiBean>> getYjData(@Query("date") String date);
}
