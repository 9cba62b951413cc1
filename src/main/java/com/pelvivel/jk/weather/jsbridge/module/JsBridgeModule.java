/*
 * Gives JavaScript one native entry point, doAction, under the module name jsToNative. The page
 * sends a JSON string, and its action field selects the branch. Network-type and header requests
 * answer through the JS callback. Go-back and finish requests post a BaseEvent on the default
 * EventBus with code 1 or 0, and give no reply to the page.
 */
package com.pelvivel.jk.weather.jsbridge.module;

import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.agile.frame.utils.ToastUtils;
import com.apkfuns.jsbridge.module.JBCallback;
import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsModule;
import com.pelvivel.jk.weather.jsbridge.entity.JsBridgeEntity;
import com.pelvivel.jk.weather.jsbridge.entity.JsBridgeEnums;
import com.pelvivel.jk.weather.utils.ParamUtils;
import com.pelvivel.webpage.eventbus.BaseEvent;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.Gson;

import org.simple.eventbus.EventBus;

public class JsBridgeModule extends JsModule {
    @JSBridgeMethod(methodName = "doAction")
    @RequiresApi(api = 19)
    public void doAction(String str, JBCallback callback) {
        // Blank input returns at once without touching the callback, so the page gets no reply.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JsBridgeEntity jsBridgeEntity = new Gson().fromJson(str, JsBridgeEntity.class);
            // A JSON literal null makes Gson return null, and an object without an action also
            // lands here; both are ignored silently.
            if (jsBridgeEntity == null || TextUtils.isEmpty(jsBridgeEntity.action)) {
                return;
            }
            switch (JsBridgeEnums.val(jsBridgeEntity.action)) {
                case NETWORK_TYPE:
                    // The callback is optional, and without one the network type is not even
                    // looked up.
                    if (callback != null) {
                        callback.apply(NetkUtils.getNetworkType(getContext()));
                        return;
                    }
                    return;
                case WEB_PAGE_GO_BACK:
                    BaseEvent baseEvent = new BaseEvent();
                    // Code 1 marks go-back; the finish branch below posts the same event type with
                    // code 0, so subscribers tell the two apart only by the code.
                    baseEvent.setCode(1);
                    EventBus.getDefault().post(baseEvent);
                    return;
                case WEB_PAGE_FINISH:
                    BaseEvent baseEvent2 = new BaseEvent();
                    baseEvent2.setCode(0);
                    EventBus.getDefault().post(baseEvent2);
                    return;
                case HEADERS:
                    if (callback != null) {
                        callback.apply(ParamUtils.getHeaders());
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // Catches malformed JSON from Gson and any failure during dispatch; the toast says
            // "parameter error" and the callback is not invoked.
            ToastUtils.setToastStrShort("参数错误");
        }
    }

    @Override
    public String getModuleName() {
        return "jsToNative";
    }
}
