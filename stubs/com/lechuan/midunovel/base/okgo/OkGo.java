/*
 * Stand-in for the copy of OkGo bundled in the TuiA (Fox) ad SDK (com.lechuan.midunovel.base.okgo),
 * which the app uses only to report an ad's exposure: the stand-in sends nothing.
 */
package com.lechuan.midunovel.base.okgo;

import com.lechuan.midunovel.base.okgo.request.PostRequest;

public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
