/*
 * Click handler tied to one ChoosePhotoUtil; it reads that object's dialog and listener only at
 * click time.
 */
package com.pelvivel.jk.weather.callback;

import android.view.View;

import com.pelvivel.jk.weather.utils.ChoosePhotoUtil;

/**
 * The fromPhoto choice of ChoosePhotoUtil's dialog: closes it and tells its listener.
 */
public class ChoosePhotoFromListener implements View.OnClickListener {
    private final ChoosePhotoUtil util;

    public ChoosePhotoFromListener(ChoosePhotoUtil util) {
        this.util = util;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before fromPhoto runs, so whatever the listener opens is not
        // covered by it.
        util.chooseDialog.dismiss();
        util.listener.fromPhoto();
    }
}
