/*
 * Bridges a WebView page and the native video ad engine. The page calls showInterface with a JSON
 * command, which is parsed on the app's main handler and dispatched by its method name to
 * setAdParams, goBack or showAd. Each of these replies by loading a javascript: URL that calls the
 * page-supplied callback name with a JSON argument built by getPhoneParams or getCallbackParams.
 * showAd stores the ad helper it creates in a field, so each call replaces the previous one, and
 * the placeId comes from the query string of the URL given at construction.
 */
package com.pelvivel.jk.weather.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.jsbridge.entity.JsXMEntity;
import com.pelvivel.jk.weather.jsbridge.entity.XMJsBridgeBean;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.Gson;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.listener.XMAdVideoListener;
import com.quatatec.adengine.utils.GsonUtils;
import com.quatatec.adengine.utils.XiaoiManVideoAdUtil;

import unnamed.AppVersionUtils;
import unnamed.DeviceIdUtils;
import unnamed.LogUtils;
import unnamed.MacUtils;

/**
 * 小满H5视频JsBridge js调java的方法集合
 */

public class XiaoManInterface {

    /**
     * URL the page was opened with; only getPlaceId reads it, for its placeId query parameter.
     */
    public final String mUrl;
    public Activity mActivity;
    public WebView mXwebView;
    /**
     * Holds the ad helper created by the latest showAd call; a new showAd call overwrites it.
     */
    public XiaoiManVideoAdUtil xiaoiManVideoAdUtil;

    public XiaoManInterface(Activity activity, WebView xwebView, String url) {
        this.mActivity = activity;
        this.mXwebView = xwebView;
        this.mUrl = url;
    }

    /**
     * Called from JavaScript off the UI thread, so the body is posted through MainApp.post before
     * it touches the WebView. A null bean or an empty method name ends the call silently.
     */
    @JavascriptInterface
    public void showInterface(final String object) {
        MainApp.post(() -> {
            // 1.解析js数据 2.区分接口执行方法
            JsXMEntity bean = GsonUtils.init().fromJsonObject(object, JsXMEntity.class);
            if (bean == null || TextUtils.isEmpty(bean.getMethod())) return;

            String callback = bean.getCallback();
            String params = bean.getParams();
            String method = bean.getMethod();
            // An unknown method name matches no case, so the page gets no reply. setAdParams
            // ignores params and uses only the callback name.
            switch (method) {
                case "setAdParams":
                    setAdParams(callback);
                    break;
                case "goBack":
                    goBack(params, callback);
                    break;
                case "showAd":
                    showAd(params, callback);
                    break;
            }

        });
    }

    /**
     * 播放视频广告
     *
     * @param callback 视频播放各阶段动作的js回调
     */
    public void showAd(String params, String callback) {
        LogUtils.d("showAd" + params + "callBack:" + callback);
        // params is used twice: parsed here for requestId, adType and pid, and passed raw to the
        // helper. If parsing yields null, the method returns before any callback can fire.
        XMJsBridgeBean bean = GsonUtils.init().fromJsonObject(params, XMJsBridgeBean.class);
        if (bean == null) return;
        final String requestId = bean.requestId;
        String adType = bean.adType;
        String pid = bean.pid;
        // Every listener event answers through the same callback and differs only in the logType
        // number: onLoadFail sends 11, onVideoLoaded 12, onVideoComplete 5, onVideoAdClick 7 and
        // onClose 6.
        xiaoiManVideoAdUtil = new XiaoiManVideoAdUtil(mActivity, params, new XMAdVideoListener() {
            @Override
            public void onLoadFail() {
                LogUtils.i("dongXiaoman", "视频失败回调");
                String callbackParams = getCallbackParams(requestId, 11);
                LogUtils.i("dongXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                // The callback name is inserted unquoted into javascript:name(json), so a callback
                // "cb" makes the page run cb(...) with the bean JSON as its single argument.
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onVideoLoaded(String s) {
                super.onVideoLoaded(s);
                LogUtils.i("dongXiaoman", "视频加载成功");
                String callbackParams = getCallbackParams(requestId, 12);
                LogUtils.i("dongXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onVideoComplete(String s) {
                super.onVideoComplete(s);
                LogUtils.i("dongXiaoman", "视频曝光成功");
                String callbackParams = getCallbackParams(requestId, 5);
                LogUtils.i("dongXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onVideoAdClick(String s) {
                super.onVideoAdClick(s);
                LogUtils.i("dongXiaoman", "视频点击");
                String callbackParams = getCallbackParams(requestId, 7);
                LogUtils.i("dongXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onClose(String s) {
                super.onClose(s);
                LogUtils.i("dongXiaoman", "视频点击关闭");
                String callbackParams = getCallbackParams(requestId, 6);
                LogUtils.i("dongXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }
        });
        // The placeId comes from the page URL, not from params. The outcome of the request reaches
        // the page only through the listener above.
        xiaoiManVideoAdUtil.requestVideoAd(adType, pid, getPlaceId());
    }

    /**
     * Returns an empty string for a null or empty URL, but returns null when the URL has no
     * placeId parameter, because getQueryParameter returns null in that case.
     */
    public String getPlaceId() {
        if (TextUtils.isEmpty(mUrl)) {
            return "";
        }
        return Uri.parse(mUrl).getQueryParameter("placeId");
    }

    /**
     * @param logType 视频播放状态 上报类型
     */
    private String getCallbackParams(String reuqestId, int logType) {
        // A fresh bean is built for each event. It carries the request id, the logType code and,
        // when a WebView exists, its user agent; Gson leaves null fields out, so ua is absent
        // without a WebView.
        XMJsBridgeBean bean = new XMJsBridgeBean();
        bean.requestId = reuqestId;
        bean.logType = logType;
        if (mXwebView != null) {
            bean.ua = mXwebView.getSettings().getUserAgentString();
        }

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        LogUtils.d("callback", json);
        return json;
    }

    /**
     * 页面返回
     *
     * @param callback 页面返回js回调
     */
    public void goBack(String params, String callback) {
        // Posted to the WebView's queue so that history navigation runs on its thread. params and
        // callback are unused here, and when there is no history nothing happens and the page gets
        // no signal.
        mXwebView.post(new Runnable() {
            @Override
            public void run() {
                if (mXwebView.canGoBack()) {
                    mXwebView.goBack();
                    // The xmActivityRefresh script runs 200 ms after goBack rather than
                    // immediately after it.
                    mXwebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mXwebView.loadUrl("javascript:xmActivityRefresh()");
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * 获取手机设备信息
     *
     * @param callback
     */
    public void setAdParams(String callback) {
        String params = getPhoneParams();
        // Replies in the same javascript:callback(json) form as showAd, with the device details
        // from getPhoneParams.
        mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, params));
    }

    /**
     * Collects user agent, network type, IMEI, MAC, OAID and app version name into one bean and
     * serializes it with Gson. The user agent is skipped when there is no WebView; the other
     * values are used as the helper utilities return them.
     */
    private String getPhoneParams() {
        XMJsBridgeBean bean = new XMJsBridgeBean();

        if (mXwebView != null) {
            bean.userAgent = mXwebView.getSettings().getUserAgentString();
        }
        bean.networkType = NetkUtils.getNetworkType(MainApp.getContext());
        bean.imei = DeviceIdUtils.getImei(mActivity);
        bean.mac = MacUtils.getMac(mActivity);
        bean.oaid = NiuAdEngine.oaId;
        bean.versionName = AppVersionUtils.getVersionName();

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        LogUtils.d("callback", json);

        return json;
    }

}
