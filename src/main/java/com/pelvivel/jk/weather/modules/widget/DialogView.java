/*
 * Loading dialog whose layout and textView only exist after onCreate has run, that is after the
 * first show(), so setMessage needs the dialog shown first. close() dismisses it only while it is
 * showing.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

public class DialogView extends Dialog {
    public static final int DEFAULT_STYLE = R.style.DialogTheme;
    public TextView textView;

    public Context context;

    public DialogView(Context context) {
        this(context, R.style.DialogTheme);
    }

    public DialogView(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Taps outside do not dismiss it, but the back key still cancels it because Dialog is
        // cancelable by default.
        setCanceledOnTouchOutside(false);
    }

    public void close() {
        if (this.isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading);
        textView = (TextView) findViewById(R.id.text_message);
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public void setMessage(int resId) {
        textView.setText(resId);
    }
}
