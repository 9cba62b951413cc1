/*
 * Apply it with compose: subscribeOn moves the upstream subscription onto Schedulers.io, and
 * observeOn delivers every item, error and completion on the Android main thread.
 */
package e.k.a.a.l.i;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxHelper's threads of a chain: the work on the io threads, the results on the main thread.
 */
public class RxSchedulerTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
