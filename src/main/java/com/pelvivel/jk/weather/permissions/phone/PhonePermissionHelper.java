/*
 * Checks and requests READ_PHONE_STATE through RxPermissions. A permission that is already granted
 * is reported straight to the listener. Otherwise NavUtil.isRequestPermission is set, and the
 * request goes to PermissionUtil.readPhonestate with a PhonePermissionResult that holds this
 * helper.
 */
package com.pelvivel.jk.weather.permissions.phone;

import android.Manifest;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.PermissionUtil;
import com.pelvivel.jk.weather.permissions.listener.BasePermissionListener;
import com.pelvivel.jk.weather.utils.NavUtil;

import e.k.a.a.m.a.PhonePermissionResult;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 只取得电话权限的类
 */

public class PhonePermissionHelper {

    public static final String TAG = "dkk";
    public static final String INFO = "permissionHelper ";
    public RxErrorHandler mErrorHandler = null;
    public RxPermissions mRxPermissions = null;

    public BasePermissionListener mPermissionListener = null;

    public PhonePermissionHelper(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
        mRxPermissions = rxPermissions;
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        this.mRxPermissions = rxPermissions;
    }

    public void setRxErrorHandler(RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    /**
     * Any exception from the check is printed, and the permission is then treated as not granted.
     */
    public boolean isGranted(String permissionItem) {
        if (mRxPermissions == null) {
            return false;
        }
        boolean isGranted = false;
        try {
            isGranted = mRxPermissions.isGranted(permissionItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isGranted;
    }

    public void requestPermission() {

        LogUtils.w(TAG, INFO + "检查电话权限...");

        // With no error handler the request stops here with no callback, so the listener is never
        // told anything.
        if (mErrorHandler == null) {
            return;
        }
        boolean isGranted = mRxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE);

        // An existing grant short-circuits the request, and success is reported without showing
        // any prompt.
        if (isGranted) {//已经授权
            LogUtils.w(TAG, INFO + "电话权限请求成功=已经授予");


            if (mPermissionListener != null) {
                mPermissionListener.onPermissionSuccess();
            }
            return;
        }


        NavUtil.isRequestPermission = true;

        PermissionUtil.readPhonestate(new PhonePermissionResult(this), mRxPermissions, mErrorHandler);
    }


    /**
     * PhoneMgr registers itself here; its callbacks receive the outcome of requestPermission.
     */
    public void setPermissionListener(BasePermissionListener listener) {
        mPermissionListener = listener;
    }
}
