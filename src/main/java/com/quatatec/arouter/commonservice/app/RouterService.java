/*
 * An ARouter provider contract with no behaviour here; the implementation decides how the lock
 * screen opens and how the notification is shown and removed.
 */
package com.quatatec.arouter.commonservice.app;

import android.app.Service;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's service behind the ARouter path "/navigation/lockscreen", through which the keep-alive
 * work opens the app's lock screen page when the screen goes off.
 */
public interface RouterService extends IProvider {
    void navigationForScreen(Context context);

    void showNotify(Service service);

    void hideNotification();
}
