/*
 * Relays PermissionUtil's three outcomes for the storage request to StoragePermissionHelper's
 * listener, keeping failure with and without never-ask-again as separate calls.
 */
package com.pelvivel.jk.weather.permissions.storage;

import com.agile.frame.utils.PermissionUtil;

import java.util.List;

/**
 * The storage permission's answer, handed to StoragePermissionHelper's listener.
 */
public class StoragePermissionCallback implements PermissionUtil.RequestPermission {
    private final StoragePermissionHelper mHelper;

    public StoragePermissionCallback(StoragePermissionHelper helper) {
        mHelper = helper;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // The listener is read at each answer, not at construction, so one set or cleared after
        // the request still governs; with none, the answer is dropped.
        if (mHelper.mPermissionListener != null) {
            mHelper.mPermissionListener.onPermissionSuccess();
        }
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        // The names of the refused permissions are not passed on.
        if (mHelper.mPermissionListener != null) {
            mHelper.mPermissionListener.onPermissionFailure();
        }
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        if (mHelper.mPermissionListener != null) {
            mHelper.mPermissionListener.onPermissionFailureWithAskNeverAgain();
        }
    }
}
