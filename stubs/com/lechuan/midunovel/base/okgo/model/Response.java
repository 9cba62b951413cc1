/*
 * Stand-in for the TuiA (Fox) SDK's bundled OkGo Response (com.lechuan.midunovel.base.okgo.model):
 * the outcome of a request; the app reads nothing from it.
 */
package com.lechuan.midunovel.base.okgo.model;

public class Response<T> {
}
