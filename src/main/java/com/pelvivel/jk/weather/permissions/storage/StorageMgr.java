/*
 * Wraps a StoragePermissionHelper to check and request the write-external-storage permission. It
 * registers itself as the helper's listener, so success, failure and never-ask-again results pass
 * through it to whatever outer listener was set with setPermissionListener. It also shows the
 * failure and never-ask dialogs through DialogHelper and keeps the returned Dialog objects so
 * destory can dismiss them. Set the outer listener before calling requestPermission: results that
 * arrive while it is null are not forwarded anywhere.
 */
package com.pelvivel.jk.weather.permissions.storage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.permissions.listener.BasePermissionListener;
import com.pelvivel.jk.weather.utils.FlashUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description : 写入数据sd卡权限
 */
public class StorageMgr implements BasePermissionListener {

    /**
     * 权限获取助手类
     */
    public StoragePermissionHelper mPermissionHelper = null;

    /**
     * 回调
     */
    public BasePermissionListener mPermissionListener = null;

    /**
     * 弹框
     */
    public Dialog mDialogFailed = null;

    /**
     * 选择不在询问弹窗
     */
    public Dialog mDialogNever;

    /**
     * The helper is created here and given this manager as its listener, so mPermissionHelper is
     * non-null unless a caller later reassigns the public field.
     */
    public StorageMgr(RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        this.mPermissionHelper = new StoragePermissionHelper(rxPermissions, rxErrorHandler);
        this.mPermissionHelper.setPermissionListener(this);
    }

    /**
     * 释放资源
     */
    public void destory() {
        // Either dialog is null if its show method was never called; each show call replaces the
        // stored reference, so only the latest dialog of each kind is dismissed here.
        if (mDialogNever != null) {
            mDialogNever.dismiss();
        }
        if (mDialogFailed != null) {
            mDialogFailed.dismiss();
        }
    }

    /**
     * 读取存储权限是否允许
     */
    public boolean isGranted() {
        if (mPermissionHelper != null) {
            // Only WRITE_EXTERNAL_STORAGE is checked; the helper itself also returns false when
            // its RxPermissions is null or the check throws.
            return mPermissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            return false;
        }
    }

    /**
     * 失败
     *
     * @see BasePermissionListener.onPermissionFailure
     */
    @Override
    public void onPermissionFailure() {
        if (this.mPermissionListener != null) {

            this.mPermissionListener.onPermissionFailure();
        }
    }

    /**
     * 失败之后不在弹出
     *
     * @see BasePermissionListener.onPermissionFailureWithAskNeverAgain
     */
    @Override
    public void onPermissionFailureWithAskNeverAgain() {
        if (mPermissionListener != null) {
            mPermissionListener.onPermissionFailureWithAskNeverAgain();
        }
    }

    /**
     * 成功
     *
     * @see BasePermissionListener.onPermissionSuccess
     */
    @Override
    public void onPermissionSuccess() {
        if (mPermissionListener != null) {
            mPermissionListener.onPermissionSuccess();
        }
    }

    /**
     * 显示拒绝之后弹框
     */
    public void permissionDialogFailure(Activity activity, String messageBody) {
        // The title is built by FlashUtils from messageBody; StorageDialogFailureListener receives
        // this manager so its buttons can act on it.
        this.mDialogFailed = DialogHelper.showPermissionDialogFail(activity, "需要存储权限才可使用", FlashUtils.getDialogTitleForFailure(messageBody),
                new StorageDialogFailureListener(this));
    }

    /**
     * 永久拒绝时弹框
     */
    public void permissionDialogNever(Activity activity, String messageBody) {
        // StorageDialogNeverListener receives the activity as well as this manager.
        this.mDialogNever = DialogHelper.showPermissionDialogNever(activity, "需要存储权限才可使用", FlashUtils.getDialogTitleForNever(messageBody),
                new StorageDialogNeverListener(this, activity));
    }

    /**
     * 申请
     *
     */
    public void requestPermission() {
        // Any exception thrown by the helper is printed and swallowed, so the caller then gets no
        // result callback at all.
        try {
            if (this.mPermissionHelper != null) {
                this.mPermissionHelper.requestStoragePermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置权限回调
     */
    public void setPermissionListener(BasePermissionListener permissionListener) {
        this.mPermissionListener = permissionListener;
    }

    /**
     * 设置ErrorHandler
     */
    public void setRxErrorHandler(RxErrorHandler mErrorHandler) {
        // Both setters forward to the helper, so the next requestPermission uses the new error
        // handler or RxPermissions.
        if (this.mPermissionHelper != null) {
            this.mPermissionHelper.setRxErrorHandler(mErrorHandler);
        }
    }

    /**
     * 重置RxPermission对象
     */
    public void setRxPermissions(RxPermissions rxPermissions) {
        if (this.mPermissionHelper != null) {
            this.mPermissionHelper.setRxPermissions(rxPermissions);
        }
    }
}
