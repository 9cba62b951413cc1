/*
 * OkHttp interceptor that copies every name/value pair of the client's header JSON onto each
 * outgoing request, then passes the request on.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.utils.ParamUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's headers (ParamUtils.getHeaders: device, app, channel and version) to each
 * request of ApiConfig's services.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The header JSON is fetched and parsed again for every request, so current values are
        // always sent. It must be a JSON object whose values read as strings.
        JsonObject headers = JsonParser.parseString(ParamUtils.getHeaders()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> header : headers.entrySet()) {
            // header() replaces any header of the same name already on the request instead of
            // adding a second one.
            builder.header(header.getKey(), header.getValue().getAsString());
        }
        return chain.proceed(builder.build());
    }
}
