/*
 * Stand-in for MVPArms' BasePresenter (com.jess.arms.mvp), written from the app's calls: holds
 * the model and the screen (the view) it works for, and the Rx work it started; onDestroy
 * disposes that work, releases the model and lets go of the screen.
 */
package com.jess.arms.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> implements com.agile.frame.mvp.IPresenter {
    public final String TAG = getClass().getSimpleName();
    public CompositeDisposable mCompositeDisposable;
    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    /**
     * Empty here, unlike MVPArms, whose onStart observes a LifecycleOwner view's lifecycle and
     * registers the presenter on the event bus when useEventBus() is true.
     */
    @Override
    public void onStart() {
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }
}
