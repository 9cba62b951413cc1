/*
 * XNPlusConfigApi calls one of the two each time it notifies; onFailed means preInit never ran.
 */
package com.quatatec.plus.statistic.observer;

/**
 * Told when the statistics SDK has started (XNPlusConfigApi.init), or why it could not.
 */
public interface XNInitCallBack {
    void onSuccess();

    void onFailed(String errorMessage);
}
