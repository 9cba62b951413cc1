/*
 * Shows a short toast naming the outcome, success or failure; nothing else runs in either
 * callback.
 */
package unnamed;

import com.pelvivel.jk.weather.config.listener.NewPartConfigRequestCallback;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The answer to the settings screen's logout request.
 */
public class LogoutListener implements NewPartConfigRequestCallback {
    public final SettingsActivity activity;

    public LogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("已退出登录");
    }

    @Override
    public void onFailed() {
        ToastUtils.show("退出登录失败，请稍后重试");
    }
}
