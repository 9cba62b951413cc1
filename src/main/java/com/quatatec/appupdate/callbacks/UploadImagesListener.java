/*
 * Exactly one of the two methods is called for each upload, straight from the Retrofit callback,
 * not posted to the main thread.
 */
package com.quatatec.appupdate.callbacks;

import java.util.List;

/**
 * The end of UpdateManger.uploadImages: the addresses the server keeps the pictures under, or why
 * the upload failed.
 */
public interface UploadImagesListener {
    void onSuccess(List<String> urls);

    void onFailed(String message);
}
