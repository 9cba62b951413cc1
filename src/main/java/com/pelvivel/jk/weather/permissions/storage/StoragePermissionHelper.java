/*
 * Checks the storage permission through RxPermissions and reports the outcome to
 * mPermissionListener. When the permission is already held, it calls onPermissionSuccess directly
 * and makes no request. Otherwise it starts a request through PermissionUtil.externalStorage,
 * passing a StoragePermissionCallback that wraps this helper. Both mRxPermissions and
 * mErrorHandler must be set before requesting, and either can be replaced later through the
 * setters.
 */
package com.pelvivel.jk.weather.permissions.storage;

import android.Manifest;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.PermissionUtil;
import com.pelvivel.jk.weather.permissions.listener.BasePermissionListener;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description : 写入数据sd卡权限
 */
public class StoragePermissionHelper {

    public static final String TAG = "dkk";
    public static final String INFO = "permissionHelper ";
    /**
     * 用来捕获rxjava中的错误
     */
    public RxErrorHandler mErrorHandler = null;

    /**
     * 权限请求
     */
    public RxPermissions mRxPermissions = null;

    /**
     * 回调方法
     */
    public BasePermissionListener mPermissionListener = null;

    public StoragePermissionHelper(RxPermissions rxPermission, RxErrorHandler rxer) {
        this.mErrorHandler = rxer;
        this.mRxPermissions = rxPermission;
    }

    /**
     * Returns false rather than throwing when RxPermissions is missing or its check fails.
     */
    public boolean isGranted(String name) {
        if (mRxPermissions == null) {
            return false;
        }
        try {
            return mRxPermissions.isGranted(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取写入sd卡权限
     */
    public void requestStoragePermission() {
        LogUtils.w(TAG, INFO + "检查存储权限...");
        // Without an error handler the method returns before any check, so no listener callback
        // fires.
        if (mErrorHandler == null) {
            return;
        }

        if (this.mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LogUtils.w(TAG, INFO + "存储权限请求成功=已经授予");
            if (mPermissionListener != null) {
                this.mPermissionListener.onPermissionSuccess();
            }
        } else {
            // The flag is set just before the system request is launched; the callback gets this
            // helper so it can report the result back.
            NavUtil.isRequestPermission = true;
            PermissionUtil.externalStorage(new StoragePermissionCallback(StoragePermissionHelper.this), mRxPermissions, mErrorHandler);
        }
    }

    /**
     * 设置回调
     */
    public void setPermissionListener(BasePermissionListener permissionListener) {
        this.mPermissionListener = permissionListener;
    }

    /**
     * 设置抛出错误的接口
     */
    public void setRxErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    /**
     * 设置权限请求
     */
    public void setRxPermissions(RxPermissions rxPermissions) {
        this.mRxPermissions = rxPermissions;
    }
}
