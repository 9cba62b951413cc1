/*
 * Manages READ_PHONE_STATE alone through a PhonePermissionHelper. It registers itself as that
 * helper's listener and relays each success or failure callback to its own listener, if one is
 * set. It also shows a failure dialog and an ask-never-again dialog. Each dialog is kept in a
 * field, so a second call while it is still showing does nothing. Both dialog callbacks are given
 * this manager.
 */
package com.pelvivel.jk.weather.permissions.phone;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.permissions.listener.BasePermissionListener;
import com.pelvivel.jk.weather.utils.FlashUtils;

import e.k.a.a.m.a.PhonePermissionFailedCallback;
import e.k.a.a.m.a.PhonePermissionNeverCallback;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 单独的Phone状态判断和获取类；
 * 管理Phone状态和权限的类
 */
public class PhoneMgr implements BasePermissionListener {

    public PhonePermissionHelper mPermissionHelper = null;
    public BasePermissionListener mPermissionListener = null;

    public PhoneMgr(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        mPermissionHelper = new PhonePermissionHelper(rxPermissions, errorHandler);
        mPermissionHelper.setPermissionListener(this);
    }

    /**
     * These setters forward to the helper, so the RxPermissions instance and the error handler can
     * be replaced after construction.
     */
    public void setRxPermissions(RxPermissions rxPermissions) {
        if (mPermissionHelper != null) {
            mPermissionHelper.setRxPermissions(rxPermissions);
        }
    }

    public void setRxErrorHandler(RxErrorHandler errorHandler) {
        if (mPermissionHelper != null) {
            mPermissionHelper.setRxErrorHandler(errorHandler);
        }
    }

    /**
     * Returns false when no helper exists.
     */
    public boolean isGranted() {
        if (mPermissionHelper != null) {
            return mPermissionHelper.isGranted(Manifest.permission.READ_PHONE_STATE);
        }
        return false;
    }

    /**
     * Exceptions thrown while requesting are caught and printed here, so they never reach callers.
     */
    public void requestPermission() {
        try {
            if (mPermissionHelper != null) {
                mPermissionHelper.requestPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPermissionListener(BasePermissionListener listener) {
        mPermissionListener = listener;
    }

    @Override
    public void onPermissionSuccess() {
       if(mPermissionListener != null){
           mPermissionListener.onPermissionSuccess();
       }
    }

    /**
     * Kept so permissionDialogNever can tell whether its dialog is still showing.
     */
    public Dialog mDialogNever;
    public Dialog mDialogFailed = null;

    @Override
    public void onPermissionFailure() {
        if(mPermissionListener != null){
            mPermissionListener.onPermissionFailure();
        }
    }

    @Override
    public void onPermissionFailureWithAskNeverAgain() {
        if(mPermissionListener != null){
            mPermissionListener.onPermissionFailureWithAskNeverAgain();
        }
    }

    /**
     * 失败提示
     */
    public void permissionDialogFailure(Activity mContext, String mTitleContent) {
        // Does not create a second failure dialog while the previous one is visible. A dismissed
        // or never-created dialog lets a new one be shown.
        if (mDialogFailed != null && mDialogFailed.isShowing()) {
            return;
        }
        String dialogTitle = "需要设备信息权限才可使用";

        // The body text is built from mTitleContent by FlashUtils, and the returned dialog
        // replaces the stored one.
        mDialogFailed = DialogHelper.showPermissionDialogFail(mContext, dialogTitle, FlashUtils.getDialogTitleForFailure(mTitleContent), new PhonePermissionFailedCallback(this));
    }


    /**
     * 不再询问提示
     */
    public void permissionDialogNever(Activity mContext, String mTitleContent) {
        if (mDialogNever != null && mDialogNever.isShowing()) {
            return;
        }
        String dialogTitle = "需要设备信息权限才可使用";
        // Unlike the failure dialog's callback, the never-ask callback is also given the activity.
        mDialogNever = DialogHelper.showPermissionDialogNever(mContext, dialogTitle, FlashUtils.getDialogTitleForNever(mTitleContent), new PhonePermissionNeverCallback(this, mContext));
    }
}
