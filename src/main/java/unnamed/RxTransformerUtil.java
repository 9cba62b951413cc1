/*
 * Supplies the transformer most chains use through compose() to move their work off the main
 * thread.
 */
package unnamed;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The usual threads of a chain: the work on the io threads, the results on the main thread.
 */
public class RxTransformerUtil {

    public static <T> ObservableTransformer<T, T> commonTransformer() {
        // subscribeOn runs the subscription and upstream work on the io scheduler; observeOn
        // delivers each emission on the Android main looper.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
