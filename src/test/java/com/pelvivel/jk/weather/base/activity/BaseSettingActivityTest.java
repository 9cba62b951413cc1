package com.pelvivel.jk.weather.base.activity;

import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BaseSettingActivityTest {

    @Test
    public void screenIsSetUpInOrderAndTornDown() {
        ActivityController<SettingScreenActivity> controller = Robolectric.buildActivity(SettingScreenActivity.class).setup();
        SettingScreenActivity activity = controller.get();
        assertEquals(Arrays.asList("initView", "setupActivityComponent bound=true", "initData presenter=true", "setStatusBar"),
                activity.calls);
        assertSame(((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent(), activity.appComponent);
        assertSame(activity, activity.mPresenter.mRootView);

        // The screen is on the event bus while it lives.
        EventBus.getDefault().post("refresh");
        SettingScreenActivity.Presenter presenter = activity.mPresenter;
        controller.destroy();
        EventBus.getDefault().post("late");
        assertEquals("event refresh", activity.calls.get(activity.calls.size() - 1));
        assertNull(activity.next);
        assertNull(presenter.mRootView);
        assertNull(presenter.mModel);
    }
}
