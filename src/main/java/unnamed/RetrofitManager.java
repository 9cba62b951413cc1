/*
 * Keeps one Retrofit instance per base address in a static map and builds it, with its own OkHttp
 * client, on the first request for that address. The method is synchronized, so two threads cannot
 * build two instances for one address.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per server address for ApiConfig's services, its requests passing the interceptor
 * given when it was made; bodies are read with Gson.
 */
public class RetrofitManager {
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    public static synchronized Retrofit getRetrofit(String baseUrl, Interceptor interceptor) {
        // Addresses are given a trailing slash, so an address written with or without its final
        // slash shares one entry.
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        Retrofit retrofit = sRetrofits.get(url);
        // The interceptor counts only when the entry is created. Later calls for the same address
        // get the stored instance, whatever interceptor they pass.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            retrofit = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            sRetrofits.put(url, retrofit);
        }
        return retrofit;
    }
}
