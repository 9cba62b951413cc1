/*
 * Shows a confirmation dialog with a title, an HTML message, an optional icon and yes/no buttons.
 * Callers set the texts, icon and listeners first. onCreate then inflates the layout, looks up the
 * views, copies whichever values are non-null into them and attaches click listeners that receive
 * the dialog itself. Because the values are read only in onCreate, changes made after the dialog
 * is first shown do not reach the views.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import com.pelvivel.jk.weather.modules.flash.permissions.listener.CheckPermissionNoClickListener;
import com.pelvivel.jk.weather.modules.flash.permissions.listener.CheckPermissionYesClickListener;

public class CheckPermissionDialog extends Dialog {
    public String titleStr;
    public String messageStr;
    public String yesStr;
    public String noStr;
    public TextView titleTV;
    public ImageView mDialogIcon;
    public Button no;
    public Button yes;
    public TextView message;
    /**
     * The callbacks are held as fields rather than attached to the buttons; the click listener
     * objects built in initEvent receive this dialog instance.
     */
    public CheckPermissionDialog.onNoOnclickListener noOnclickListener;
    public CheckPermissionDialog.onYesOnclickListener yesOnclickListener;
    /**
     * Null until onCreate runs initView, so setTipsVisible only works after the dialog has been
     * shown.
     */
    public TextView mTipsTv = null;

    public CheckPermissionDialog(@NonNull Context context) {
        super(context, R.style.MyDialogTheme);
    }

    public CheckPermissionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new CheckPermissionYesClickListener(this));
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new CheckPermissionNoClickListener(this));
    }

    /**
     * 初始化界面控件的显示数据
     */
    private void initData() {
        //如果用户自定了title和message
        if (titleStr != null) {
            titleTV.setText(titleStr);
        }
        if (messageStr != null) {
            // The message is parsed as HTML, so markup tags in it are rendered rather than shown
            // literally.
            message.setText(Html.fromHtml(messageStr));
        }
        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // Zero means no icon: the icon view is made visible only when a resource id was given, and
        // otherwise keeps its layout visibility.
        if (dialogResId != 0) {
            mDialogIcon.setVisibility(View.VISIBLE);
            mDialogIcon.setImageResource(dialogResId);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTV = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        mTipsTv = (TextView) findViewById(R.id.pppp_tips);
        mDialogIcon = (ImageView) findViewById(R.id.dialog_icon);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        // Together these make the dialog ignore outside taps and the back key.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }


    public void setYesOnclickListener(String str, CheckPermissionDialog.onYesOnclickListener onYesOnclickListener) {
        // A null label keeps any earlier text, while the listener is always replaced, even with
        // null.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, CheckPermissionDialog.onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }

    public void setMyTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setTipsVisible(int visable) {
        mTipsTv.setText("");
    }

    /**
     * Set through setDialogIcon before the dialog is shown; initData reads it during onCreate.
     */
    public int dialogResId = 0;

    public void setDialogIcon(int resId) {
        dialogResId = resId;
    }


    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
