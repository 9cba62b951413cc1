package network;

import retrofit2.Call;

/**
 * The app's call type for a request of a Retrofit service interface.
 */
public interface RequestCall<T> extends Call<T> {
}
