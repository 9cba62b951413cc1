/*
 * Emits the stored item once per subscription and then completes; RxJava turns a null item into an
 * error, and a disposed emitter drops both signals.
 */
package e.k.a.a.l.i;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * RxHelper's Observable of one item: it sends the item and completes.
 */
public class RxObservableOnSubscribe<T> implements ObservableOnSubscribe<T> {
    private final T mItem;

    public RxObservableOnSubscribe(T item) {
        mItem = item;
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        emitter.onNext(mItem);
        emitter.onComplete();
    }
}
