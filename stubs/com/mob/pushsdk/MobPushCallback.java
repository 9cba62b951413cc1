/*
 * Stand-in for the MobPush SDK (com.mob.pushsdk), which no registry serves: the answer of an
 * asynchronous MobPush call.
 */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
