/*
 * Shows an agreement dialog with accept and decline buttons plus two tappable links, one for the
 * user protocol and one for the privacy protocol. Callers set the title and listeners before
 * showing. onCreate inflates the layout, looks up the five views, applies the title as HTML and
 * the yes text if present, then attaches four click listener objects that each receive this
 * dialog. Outside taps and the back key are ignored.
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

import com.pelvivel.jk.weather.modules.flash.permissions.listener.UserProtocolYesClickListener;
import com.pelvivel.jk.weather.modules.flash.permissions.listener.UserProtocolNoClickListener;
import com.pelvivel.jk.weather.modules.flash.permissions.listener.UserProtocolClickListener;
import com.pelvivel.jk.weather.modules.flash.permissions.listener.UserPrivacyProtocolClickListener;

public class UserProtocolDialog extends Dialog {
    public String titleStr;
    public String yesStr;
    public String noStr;
    public TextView titleTV;
    public Button no;
    public Button yes;
    public UserProtocolDialog.onNoOnclickListener noOnclickListener;

    public UserProtocolDialog.onYesOnclickListener yesOnclickListener;

    public TextView tv_user_protocol;
    public TextView tv_user_privacy_protocol;

    /**
     * One object answers both link taps through its two methods.
     */
    public UserProtocolDialog.onUserProtocolOnclickListener userProtocolOnclickListener;


    public UserProtocolDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new UserProtocolYesClickListener(this));

        no.setOnClickListener(new UserProtocolNoClickListener(this));

        tv_user_protocol.setOnClickListener(new UserProtocolClickListener(this));
        tv_user_privacy_protocol.setOnClickListener(new UserPrivacyProtocolClickListener(this));
    }

    /**
     * 初始化界面控件的显示数据
     */
    private void initData() {

        // A null title keeps the layout's text. yesStr has no setter in this class, so the yes
        // label comes from the layout unless the field is assigned directly.
        if (titleStr != null) {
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
        // All five views must be found before initData and initEvent run, since both dereference
        // them.
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTV = (TextView) findViewById(R.id.title);
        tv_user_protocol = (TextView) findViewById(R.id.tv_user_protocol);
        tv_user_privacy_protocol = (TextView) findViewById(R.id.tv_user_privacy_protocol);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_protocol);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }


    /**
     * These setters only store the callback and take no label, unlike those in the other
     * permission dialogs.
     */
    public void setYesOnclickListener(UserProtocolDialog.onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(UserProtocolDialog.onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setUserProtocolOnclickListener(UserProtocolDialog.onUserProtocolOnclickListener listener) {
        this.userProtocolOnclickListener = listener;
    }

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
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

    /**
     * Groups the two link callbacks: one for the user protocol text and one for the privacy
     * protocol text.
     */
    public interface onUserProtocolOnclickListener {
        void onUserProtocolOnclick();

        void onUserPrivacyOnclick();
    }
}
