/*
 * Stand-in for MVPArms' BaseActivity (com.jess.arms.base), written from the app's calls: the MVP
 * screen base. onCreate sets the layout that initView names and binds ButterKnife to it, registers
 * the screen on the event bus, hands the app component to setupActivityComponent (where the
 * screen's Dagger component injects mPresenter), then calls initData. onDestroy unbinds, leaves
 * the event bus and destroys the presenter.
 */
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements ActivityLifecycleable {
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    public final String TAG = getClass().getSimpleName();
    private Unbinder mUnbinder;
    @Inject
    public P mPresenter;

    /** The layout of the screen, or 0 when the screen sets its own. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        EventBusManager.getInstance().register(this);
        // MVPArms registers the event bus and runs setupActivityComponent, which injects
        // mPresenter, during super.onCreate and before initView. Here both come after
        // setContentView, so an initView that reads mPresenter finds null, and there is no
        // useEventBus opt-out.
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        EventBusManager.getInstance().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }
}
