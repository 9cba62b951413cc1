package unnamed;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the app's Retrofit services. They all call {@link UrlUtils#getBaseUrl()}; the endpoints'
 * Domain-Name headers all name that same host. The Retrofit is made again when the base address
 * changes.
 */
public class ServiceFactory {
    private static Retrofit sRetrofit;

    public static synchronized <T> T create(Class<T> service) {
        String baseUrl = UrlUtils.getBaseUrl() + "/";
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(baseUrl)) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(service);
    }
}
