/*
 * Gives every subscriber the same stored item, followed by completion; RxJava turns a null item
 * into an error signal.
 */
package e.k.a.a.l.i;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * RxHelper's Flowable of one item: it sends the item and completes.
 */
public class RxFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {
    private final T mItem;

    public RxFlowableOnSubscribe(T item) {
        mItem = item;
    }

    @Override
    public void subscribe(FlowableEmitter<T> emitter) {
        emitter.onNext(mItem);
        emitter.onComplete();
    }
}
