/*
 * Stand-in for RxErrorHandler's ErrorHandleSubscriber (me.jessyan.rxerrorhandler), which no
 * registry serves: an Observer whose errors go to the RxErrorHandler it is made with. The app's
 * subscribers extend it and implement onNext.
 */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        mErrorHandler.handleError(t);
    }
}
