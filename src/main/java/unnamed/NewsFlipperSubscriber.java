/*
 * Turns settled visibility ticks of the headlines row into starting or stopping its flipping,
 * through MiddleNewsItemHolder.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.MiddleNewsItemHolder;

import io.reactivex.observers.DisposableObserver;

/**
 * The settled visibility of the headlines row: shown, the headlines flip; hidden, they stop.
 */
public class NewsFlipperSubscriber extends DisposableObserver<Integer> {
    private final MiddleNewsItemHolder mHolder;

    public NewsFlipperSubscriber(MiddleNewsItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onNext(Integer shown) {
        // Only exactly 1 starts flipping; null, 0 or any other value stops it. Each start flips
        // the holder's current newsList.
        if (shown != null && shown == 1) {
            mHolder.startFlipping(mHolder.newsList);
        } else {
            mHolder.stopFlipping();
        }
    }

    /**
     * Errors are swallowed, so the row keeps its last flipping state.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
