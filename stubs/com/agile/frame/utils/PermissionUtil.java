/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves, written from the app's calls: asks for the phone-state or storage permission through
 * RxPermissions and reports to the callback: success when all are granted, else the names refused
 * (the user may be asked again) or refused for good (the user chose not to be asked again).
 * Errors of the request go to the RxErrorHandler.
 */
package com.agile.frame.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PermissionUtil {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void readPhonestate(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(final RequestPermission callback, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        List<String> refused = new ArrayList<>();
                        List<String> refusedForGood = new ArrayList<>();
                        for (Permission answer : answers) {
                            if (!answer.granted) {
                                (answer.shouldShowRequestPermissionRationale ? refused : refusedForGood).add(answer.name);
                            }
                        }
                        if (!refusedForGood.isEmpty()) {
                            callback.onRequestPermissionFailureWithAskNeverAgain(refusedForGood);
                        } else if (!refused.isEmpty()) {
                            callback.onRequestPermissionFailure(refused);
                        } else {
                            callback.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
