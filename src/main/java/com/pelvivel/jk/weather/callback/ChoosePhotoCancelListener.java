/*
 * Dismisses ChoosePhotoUtil's chooseDialog and does nothing else, so neither photo callback of its
 * listener runs on cancel.
 */
package com.pelvivel.jk.weather.callback;

import android.view.View;

import com.pelvivel.jk.weather.utils.ChoosePhotoUtil;

/**
 * The cancel button of ChoosePhotoUtil's dialog: closes it.
 */
public class ChoosePhotoCancelListener implements View.OnClickListener {
    private final ChoosePhotoUtil util;

    public ChoosePhotoCancelListener(ChoosePhotoUtil util) {
        this.util = util;
    }

    @Override
    public void onClick(View v) {
        util.chooseDialog.dismiss();
    }
}
