/*
 * Ties the dialog's showing to the outcome of its picture load. Each callback returns false, so
 * Glide still puts the picture or the failure into the target as usual.
 */
package com.pelvivel.jk.weather.modules.home.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The tab-screen operate dialog's picture: the dialog, created before, shows once its picture is
 * there; a picture that can't be had leaves it unshown.
 */
public class TabScreenImageListener implements RequestListener<Drawable> {
    public final TabScreenOperateDialog dialog;

    public TabScreenImageListener(TabScreenOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        dialog.dismiss();
        // Returning false leaves Glide's usual failure handling, such as an error picture, in
        // place.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The check keeps a repeated ready call from showing a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return false;
    }
}
