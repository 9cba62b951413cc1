/*
 * Creates a Retrofit service from the network library's shared Retrofit instance, so every service
 * shares that instance's base address and client.
 */
package unnamed;

import com.quatatec.netlibrary.XNOkHttpWrapper;

/**
 * Makes the app's Retrofit services. They all call {@link UrlUtils#getBaseUrl()} through the
 * network library's Retrofit (XNOkHttpWrapper); the endpoints' Domain-Name headers all name that
 * same host.
 */
public class ServiceFactory {

    public static <T> T create(Class<T> service) {
        return XNOkHttpWrapper.getInstance().getRetrofit().create(service);
    }
}
