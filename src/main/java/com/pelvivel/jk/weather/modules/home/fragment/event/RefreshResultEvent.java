/*
 * Wraps one int refreshResult; the constructor accepts any int without checks, and the public
 * field lets callers bypass the getter and setter.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * 刷新完天气数据
 */
public class RefreshResultEvent {

    public int refreshResult;

    public RefreshResultEvent(int refreshResult) {
        this.refreshResult = refreshResult;
    }

    public int getRefreshResult() {
        return refreshResult;
    }

    public void setRefreshResult(int refreshResult) {
        this.refreshResult = refreshResult;
    }
}
