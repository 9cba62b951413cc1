/*
 * Shows a bottom-anchored dialog with three choices (pick from the gallery, take a photo, or
 * cancel) and gives each choice its own click listener, which receives this instance. The
 * constructor only stores the context and callback. Each showDialog call builds a fresh dialog and
 * view, so the dialog and button fields stay null until the first call.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import com.pelvivel.jk.weather.callback.ChoosePhotoCancelListener;
import com.pelvivel.jk.weather.callback.ChoosePhotoFromListener;
import com.pelvivel.jk.weather.callback.ChoosePhotoTakeListener;

/**
 *  描述: 选择相片
 */
public class ChoosePhotoUtil {

    /**
     * Static, so every instance shares the context passed to the most recent constructor call.
     */
    public static Context mContext;
    public Dialog chooseDialog;
    public ChooseDilogListener listener;

    public TextView fromPic, takePhoto, cancel;

    public ChoosePhotoUtil(Context context, ChooseDilogListener mListener) {
        mContext = context;
        listener = mListener;
    }

    private View ShowView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_getphoto_dialog, null);
        fromPic = mView.findViewById(R.id.fromphoto);
        takePhoto = mView.findViewById(R.id.takephoto);
        cancel = mView.findViewById(R.id.btn_cancel);
        return mView;
    }

    public void showDialog() {
        chooseDialog = new Dialog(mContext, R.style.dialog_style);
        chooseDialog.setContentView(ShowView(mContext));
        Window window = chooseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, which gives a full-width sheet
        // at the bottom.
        window.setLayout(-1, -2);
        chooseDialog.setCanceledOnTouchOutside(true);
        fromPic.setOnClickListener(new ChoosePhotoFromListener(ChoosePhotoUtil.this));
        takePhoto.setOnClickListener(new ChoosePhotoTakeListener(ChoosePhotoUtil.this));
        cancel.setOnClickListener(new ChoosePhotoCancelListener(ChoosePhotoUtil.this));
        chooseDialog.show();
    }

}
