/*
 * Two names for the same transformer. Both return RxTransformerUtil.commonTransformer(), so news
 * requests get the app's usual thread switching.
 */
package unnamed;

import io.reactivex.ObservableTransformer;

/**
 * The news requests' threads: the work on the io threads, the results on the main thread (the
 * same as RxTransformerUtil.commonTransformer()).
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return RxTransformerUtil.commonTransformer();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMain();
    }
}
