/*
 * An Observable with no source of its own. Subscribing only stores the observer in the holder's
 * mObserver, and whatever calls that field's onNext drives the stream.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.MiddleNewsItemHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * The headlines row's visibility ticks: its subscriber becomes the row's observer, which the
 * row's container feeds.
 */
public class NewsTickObservable extends Observable<Integer> {
    private final MiddleNewsItemHolder mHolder;

    public NewsTickObservable(MiddleNewsItemHolder holder) {
        mHolder = holder;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        // The disposable is empty, so disposing does not clear mHolder.mObserver. A later
        // subscriber replaces an earlier one.
        observer.onSubscribe(Disposables.empty());
        mHolder.mObserver = observer;
    }
}
