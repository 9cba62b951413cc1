/*
 * Answers the refusal dialog's buttons by closing StorageMgr's mDialogFailed; either open button
 * then asks for the permission again.
 */
package com.pelvivel.jk.weather.permissions.storage;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;

/**
 * StorageMgr's "storage permission refused" dialog: open asks again, cancel leaves it refused; either
 * way the dialog closes.
 */
public class StorageDialogFailureListener implements PermissionCallback {
    private final StorageMgr mMgr;

    public StorageDialogFailureListener(StorageMgr mgr) {
        mMgr = mgr;
    }

    @Override
    public void clickOpenPermision(String type) {
        // mDialogFailed is dereferenced without a check, so it must be set whenever this listener
        // can fire.
        mMgr.mDialogFailed.dismiss();
        mMgr.requestPermission();
    }

    @Override
    public void clickOpenSetting(String type) {
        clickOpenPermision(type);
    }

    @Override
    public void clickCancel() {
        mMgr.mDialogFailed.dismiss();
    }
}
