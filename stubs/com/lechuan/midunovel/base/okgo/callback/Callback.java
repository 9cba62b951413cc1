/*
 * Stand-in for the TuiA (Fox) SDK's bundled OkGo callback base (com.lechuan.midunovel.base.okgo.callback).
 */
package com.lechuan.midunovel.base.okgo.callback;

import com.lechuan.midunovel.base.okgo.model.Response;

public abstract class Callback<T> {

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
