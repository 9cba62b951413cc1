/*
 * An ARouter provider contract: callers fetch the implementation by its path and hand it the
 * service that needs a foreground notification.
 */
package com.quatatec.arouter.commonservice.app;

import android.app.Service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's service behind the ARouter path "/show/lowNotification": shows the weather
 * notification as the given service's foreground notification.
 */
public interface LowNotifyService extends IProvider {
    void showNotify(Service service);
}
