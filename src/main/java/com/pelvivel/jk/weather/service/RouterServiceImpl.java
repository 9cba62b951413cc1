/*
 * Router-registered service whose only working method starts LockActivity from any Context; init,
 * showNotify and hideNotification do nothing.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.lockscreen.LockActivity;
import com.quatatec.arouter.commonservice.app.RouterService;

@Route(path = "/navigation/lockscreen", name = "跳转服务")
public class RouterServiceImpl implements RouterService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void navigationForScreen(Context context) {
        if (context == null) {
            return;
        }

        Log.w("keeplive", "跳转RouterServiceImpl-执行打开页面");

        // A failure to start the activity is printed and logged under the keeplive tag, not
        // rethrown.
        try {
            // NEW_TASK is needed because the context may not be an Activity; EXCLUDE_FROM_RECENTS
            // keeps the screen out of recents, and NO_USER_ACTION suppresses the user-leave hint
            // for the paused activity.
            Intent intent = new Intent(context, LockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("keeplive", "执行打开页面-失败");
        }
    }

    @Override
    public void showNotify(Service service) {

    }

    @Override
    public void hideNotification() {

    }
}
