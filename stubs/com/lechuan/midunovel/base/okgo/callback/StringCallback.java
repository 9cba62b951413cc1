/*
 * Stand-in for the TuiA (Fox) SDK's bundled OkGo StringCallback (com.lechuan.midunovel.base.okgo.callback).
 */
package com.lechuan.midunovel.base.okgo.callback;

public abstract class StringCallback extends Callback<String> {
}
