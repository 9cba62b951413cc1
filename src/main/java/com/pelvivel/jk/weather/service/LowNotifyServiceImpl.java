/*
 * Router-registered service that, on showNotify, initialises the shared NotificationHelper with
 * the given Service and shows its service notification, passing null as the second argument.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.helper.NotificationHelper;
import com.quatatec.arouter.commonservice.app.LowNotifyService;

/**
 * 低端机 获取通知栏
 */
@Route(path = "/show/lowNotification", name = "获取通知栏")
public class LowNotifyServiceImpl implements LowNotifyService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void showNotify(Service service) {
        NotificationHelper.getInstance().init(service);
        NotificationHelper.getInstance().showServiceNotify(service, null);
    }
}
