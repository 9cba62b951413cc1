/*
 * A single-method callback that carries no reason, only the fact that the notification failed.
 */
package com.quatatec.arouter.commonservice.app.interfaces;

/**
 * Told when the weather notification could not be made or started in the foreground.
 */
public interface CreatNotifyListener {
    void creatFail();
}
