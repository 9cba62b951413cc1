package com.pelvivel.jk.weather.base.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.base.BasePresenter;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.R;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings screen as the app writes one (no such screen compiles yet): its layout from initView,
 * a bound view, its presenter injected in setupActivityComponent, and initData.
 */
public class SettingScreenActivity extends BaseSettingActivity<SettingScreenActivity.Presenter> implements IView {
    public Button next;
    public final List<String> calls = new ArrayList<>();
    public AppComponent appComponent;

    public static class Presenter extends BasePresenter<BaseModel, IView> {
        public Presenter(BaseModel model, IView view) {
            super(model, view);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        calls.add("initView");
        return R.layout.activity_permissions;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        calls.add("setupActivityComponent bound=" + (next != null));
        this.appComponent = appComponent;
        BaseActivity_MembersInjector.injectMPresenter(this, new Presenter(new BaseModel(appComponent.repositoryManager()), this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        calls.add("initData presenter=" + (mPresenter != null));
    }

    @Override
    public void setStatusBar() {
        calls.add("setStatusBar");
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Subscriber
    public void onEvent(String event) {
        calls.add("event " + event);
    }
}
