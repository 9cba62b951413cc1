/*
 * Click handler tied to one ChoosePhotoUtil; it reads that object's dialog and listener only at
 * click time.
 */
package com.pelvivel.jk.weather.callback;

import android.view.View;

import com.pelvivel.jk.weather.utils.ChoosePhotoUtil;

/**
 * The takePhoto choice of ChoosePhotoUtil's dialog: closes it and tells its listener.
 */
public class ChoosePhotoTakeListener implements View.OnClickListener {
    private final ChoosePhotoUtil util;

    public ChoosePhotoTakeListener(ChoosePhotoUtil util) {
        this.util = util;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before takePhoto runs, so whatever the listener opens is not
        // covered by it.
        util.chooseDialog.dismiss();
        util.listener.takePhoto();
    }
}
