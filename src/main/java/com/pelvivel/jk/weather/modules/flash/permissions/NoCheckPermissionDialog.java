/*
 * Shows a single-button notice dialog. The caller sets the title (as HTML) and the button text
 * before showing. onCreate inflates the layout, binds the title and yes button, applies the
 * non-null values and attaches a click listener that receives this dialog. Outside taps and the
 * back key are ignored.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import com.pelvivel.jk.weather.modules.flash.permissions.listener.NoCheckPermissionYesClickListener;

public class NoCheckPermissionDialog extends Dialog {
    public String titleStr;
    public String yesStr;
    public String noStr;
    public TextView titleTV;
    public Button yes;
    public NoCheckPermissionDialog.onNoOnclickListener noOnclickListener;
    public NoCheckPermissionDialog.onYesOnclickListener yesOnclickListener;

    public NoCheckPermissionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new NoCheckPermissionYesClickListener(this));
    }

    /**
     * 初始化界面控件的显示数据
     */
    private void initData() {
        //如果用户自定了title和message
        if (titleStr != null) {
            // Unlike CheckPermissionDialog, which sets its title as plain text, this dialog parses
            // the title as HTML.
            titleTV.setText(Html.fromHtml(titleStr));
        }
        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Only these two views are looked up; initData and initEvent use just these, so both must
        // run after this method.
        yes = (Button) findViewById(R.id.yes);
        titleTV = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_permission);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }


    public void setYesOnclickListener(String str, NoCheckPermissionDialog.onYesOnclickListener onYesOnclickListener) {
        // A null label keeps the earlier text; the listener field is replaced whatever its value.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, NoCheckPermissionDialog.onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }


    /**
     * Must be called before the dialog is first shown, since initData reads titleStr only in
     * onCreate.
     */
    public void setMyTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
