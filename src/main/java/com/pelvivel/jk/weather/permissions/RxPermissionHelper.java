/*
 * Checks and requests the phone-state and external-storage runtime permissions for one
 * FragmentActivity through RxPermissions. Results go to a PermissionListener. checkPermission
 * requests only the entries of mPermissions that are not yet granted, and hands the batched
 * results to a PermissionResultSubscriber built with this helper and its error handler.
 * doOperation only reads the current grants and fires callbacks. updatePermissionStatus persists a
 * status per permission and fills in titles in mPermissionEntity. With no listener set, every
 * callback is skipped.
 */
package com.pelvivel.jk.weather.permissions;

import android.Manifest;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.permissions.utils.PermissionCacheUtils;
import com.quatatec.libary.utils.LogHelper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import e.k.a.a.m.PermissionErrorListener;
import e.k.a.a.m.PermissionResultSubscriber;

import java.util.LinkedList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 获取开机权限的帮助类
 */
public class RxPermissionHelper {


    public static final String TAG = "RxPermissionHelper";
    public RxPermissions mRxPermissions = null;
    public RxErrorHandler mErrorHandler = null;
    /**
     * This is the list that checkPermission filters and requests. ACCESS_COARSE_LOCATION is not in
     * it; doOperation only reads that permission's state.
     */
    public String[] mPermissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public boolean isAccessPermission = true;

    public PermissionEntity mPermissionEntity = new PermissionEntity();

    public interface PermissionListener {


        void onPermissionSuccess();

        void onPermissionByLocation(boolean result);

        void onPermissionByPhone(boolean result);

        void onPermissionByWrite(boolean result);

        void onPermissionPartSuccess(boolean phonePermission, boolean write);

        void onPermissionFailureByLocation(String locationPermissionStatus);

        void onPermissionFailureByLocationNever(String locationPermissionStatus);

        void onPermissionFailureByPhone(String phonePermissionStatus);

        void onPermissionFailureByPhoneNaver(String phonePermissionStatus);

        void onPermissionFailureByWrite(String writePermissionStatus);

        void onPermissionFailureByWriteNaver(String writePermissionStatus);
    }

    public PermissionListener mPermissionListener = null;

    public RxPermissionHelper(FragmentActivity activity) {

        mRxPermissions = new RxPermissions(activity);
        // The error handler is built around a PermissionErrorListener that holds this helper, and
        // the same handler is later passed to the result subscriber.
        mErrorHandler = RxErrorHandler
                .builder()
                .with(activity)
                .responseErrorListener(new PermissionErrorListener(this))
                .build();

    }




    /**
     * Reports grant state without prompting the user. Each granted permission gets its own
     * positive callback, and nothing is called for ungranted ones. Then one summary callback
     * follows, based only on phone and storage. For example, phone granted and storage denied
     * gives onPermissionByPhone(true) followed by onPermissionPartSuccess(true, false).
     */
    public final void doOperation() {
        if (mPermissionEntity == null) return;


        boolean isGrantedByLocation = isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);//粗略定位
        if (isGrantedByLocation) {

            if (mPermissionListener != null) {
                mPermissionListener.onPermissionByLocation(isGrantedByLocation);
            }

        }

        boolean isGrantedByPhone = isGranted(Manifest.permission.READ_PHONE_STATE);

        if (isGrantedByPhone) {
            if (mPermissionListener != null) {
                mPermissionListener.onPermissionByPhone(isGrantedByPhone);
            }
        }

        boolean isGrantedByWrite = isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (isGrantedByWrite) {
            if (mPermissionListener != null) {
                mPermissionListener.onPermissionByWrite(isGrantedByWrite);
            }
        }


        if (mPermissionListener != null) {
            if (isGrantedByPhone && isGrantedByWrite) {
                mPermissionListener.onPermissionSuccess();
            } else {
                mPermissionListener.onPermissionPartSuccess(isGrantedByPhone, isGrantedByWrite);
            }
        }

    }


    /**
     * Filters mPermissions down to those not yet granted. If the grant check throws, the
     * permission is kept so it is requested anyway. Without an RxPermissions instance the whole
     * list is returned.
     */
    private String[] getRequestPermission() {
        if (mRxPermissions == null) {
            return mPermissions;
        }
        List<String> tempPermission = new LinkedList<>();

        for (String permission : mPermissions) {
            try {//判断是否授权
                if (!mRxPermissions.isGranted(permission)) {
                    tempPermission.add(permission);
                }
            } catch (Exception e) {
                LogHelper.e("dkk","请求授权，判断是否授权失败");
                e.printStackTrace();
                tempPermission.add(permission);
            }

        }

        return tempPermission.toArray(new String[tempPermission.size()]);
    }

    /**
     * Only the phone-state and storage permissions are recorded, and any other name is ignored.
     * Each status name is saved under a fixed cache key per permission.
     */
    public final void updatePermissionStatus(Permission permission, PermissionStatus status) {
        if (mPermissionEntity == null) return;

        if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
            mPermissionEntity.readPhoneTitle = "设备信息";
            PermissionCacheUtils.saveString("zg_permsssion_readphonestate", status.getName());
        }
        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mPermissionEntity.writeStorageTitle = "存储权限";
            PermissionCacheUtils.saveString("zg_permsssion_writestorage", status.getName());
        }
    }
    public static int count;
    public void checkPermission() {
        // Below API 23 permissions are granted at install time, so success is reported at once.
        if (Build.VERSION.SDK_INT < 23) { // 6.0 才用动态权限
            if (mPermissionListener != null) {
                mPermissionListener.onPermissionSuccess();
            }
            return;
        }
        String[] permissions = getRequestPermission();
        // An empty array means everything is already granted, so no request is made.
        if (permissions.length == 0) {
            if (mPermissionListener != null) {
                mPermissionListener.onPermissionSuccess();
            }
            return;
        }
        // requestEach emits one Permission per requested name. buffer(permissions.length) gathers
        // them into a single list, so the subscriber receives all outcomes together.
        mRxPermissions.requestEach(permissions)
                .buffer(permissions.length)
                .subscribe(new PermissionResultSubscriber(this,mErrorHandler));
    }

    /**
     * Returns false when no RxPermissions is set. Unlike getRequestPermission, this does not catch
     * exceptions from the check.
     */
    public boolean isGranted(String permissionItem) {
        if (mRxPermissions == null) {
            return false;
        }
        return mRxPermissions.isGranted(permissionItem);
    }

    public void setPermissionListener(PermissionListener listener) {
        mPermissionListener = listener;
    }
}
