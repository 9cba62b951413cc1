/*
 * The setters store values and return this for chaining. Starting depends on order: preInit must
 * store the Application before init, otherwise init marks the SDK as not started. The callback
 * hears the result when init runs, and right away if it is set after a successful init.
 */
package com.quatatec.plus.statistic.plus;

import android.app.Application;

import com.quatatec.plus.statistic.observer.XNInitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics SDK's settings (upload mode, app id, market and product names, the screens it
 * leaves out). preInit takes them before the user agreed to the privacy protocol, without
 * collecting anything; init, once the user agreed, starts it.
 */
public class XNPlusConfigApi {
    private static final XNPlusConfigApi INSTANCE = new XNPlusConfigApi();
    private XNPlusUploadMode mUploadMode = XNPlusUploadMode.MODE_RELEASE;
    private String mAppId;
    private String mMarketName;
    private String mProductName;
    /**
     * Starts as an empty list. setBlacklistActivity stores the caller's list itself, not a copy,
     * so the caller's later changes show here.
     */
    private List<Class> mBlacklist = new ArrayList<>();
    private Application mApplication;
    private boolean mStarted;
    private XNInitCallBack mInitCallBack;

    public static XNPlusConfigApi getInstance() {
        return INSTANCE;
    }

    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode mode) {
        mUploadMode = mode;
        return this;
    }

    public XNPlusConfigApi setAppId(String appId) {
        mAppId = appId;
        return this;
    }

    public XNPlusConfigApi setMarketName(String marketName) {
        mMarketName = marketName;
        return this;
    }

    public XNPlusConfigApi setProductName(String productName) {
        mProductName = productName;
        return this;
    }

    public XNPlusConfigApi setBlacklistActivity(List<Class> blacklist) {
        mBlacklist = blacklist == null ? new ArrayList<>() : blacklist;
        return this;
    }

    public void preInit(Application application) {
        mApplication = application;
    }

    /** Starts the SDK; it needs preInit first. */
    public void init() {
        // Evaluated again on each call: init succeeds if preInit ran, and otherwise records the
        // SDK as not started.
        mStarted = mApplication != null;
        if (mInitCallBack != null) {
            notifyInit(mInitCallBack);
        }
    }

    /** Told when init runs, or at once when the SDK has started already. */
    public void setXNInitCallBack(XNInitCallBack callBack) {
        mInitCallBack = callBack;
        // Set before init, the callback waits for init's result. Set after a successful init, it
        // hears onSuccess at once. Set after a failed init, it hears nothing.
        if (mStarted) {
            notifyInit(callBack);
        }
    }

    private void notifyInit(XNInitCallBack callBack) {
        if (mStarted) {
            callBack.onSuccess();
        } else {
            callBack.onFailed("preInit was not called");
        }
    }
}
