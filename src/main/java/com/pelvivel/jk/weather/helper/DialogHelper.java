/*
 * Builds and immediately shows the location and permission dialogs, each from a static method that
 * takes a Context and a callback and returns the dialog it just showed. Button labels come from
 * string resources. The dialog titles and the location-failure message are fixed text, and that
 * message carries HTML colour markup. Clicks go either to listener objects that are given both the
 * dialog and the caller's callback, or to lambdas that forward straight to the callback.
 */
package com.pelvivel.jk.weather.helper;

import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.listener.LocationCallback;
import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.modules.widget.BaseCenterDialog;

import unnamed.PermissionDialog;

public class DialogHelper {
    public static CheckPermissionDialog showLocaitionDialog(Context context, LocationCallback locationCallback){
        CheckPermissionDialog dialog = new CheckPermissionDialog(context);
        dialog.setMyTitle("定位失败");
        dialog.setMessage("抱歉，我们没有搜寻到你的位置，请检查是否已打开<font color='#FFB229'>定位服务</font>或<font color='#FFB229'>网络链接</font>是否正常");
        // The positive button carries the add-city label and the negative button carries the retry
        // label. Each listener gets the dialog as well as the callback.
        dialog.setYesOnclickListener(context.getResources().getString(R.string.location_addcity), new LocationAddCityClickListener(dialog,locationCallback));
        dialog.setNoOnclickListener(context.getResources().getString(R.string.location_retry), new LocationRetryClickListener(dialog,locationCallback));
        dialog.show();
        return dialog;
    }
    public static PermissionDialog showPermissionDialog(Context context, String activityName, PermissionCallback permissionCallback){
        PermissionDialog dialog = new PermissionDialog(context);
        // These empty defaults remain when activityName is neither "refuse" nor "nerver". In that
        // case the dialog shows an empty message and an empty yes label, and no icon is set.
        String yesStr = "";
        String messageStr = "";
        // The constant is on the left, so a null activityName just falls through to the defaults
        // instead of throwing.
        if("refuse".equals(activityName)){
            dialog.setDialogIcon(R.mipmap.permission_warning_icon);
            yesStr = context.getResources().getString(R.string.location_open);
            messageStr =context.getResources().getString(R.string.top_permission_refuse);
        }else if("nerver".equals(activityName)){
            yesStr = context.getResources().getString(R.string.location_goto_set);
            messageStr =context.getResources().getString(R.string.top_permission_nerver);
        }
        dialog.setMyTitle("开启定位服务");
        dialog.setMessage(messageStr);
        // The yes listener also receives activityName, the same key that chose the label and
        // message above.
        dialog.setYesOnclickListener(yesStr,new PermissionOpenClickListener(dialog,permissionCallback,activityName));
        dialog.setNoOnclickListener(context.getResources().getString(R.string.talk_later), new PermissionLaterClickListener(dialog,permissionCallback));
        dialog.show();
        return dialog;
    }

    /**
     * Title and content are set as HTML text, and touch-outside is switched off.
     */
    public static BaseCenterDialog showPermissionDialogFail(Context context, String title, String content, PermissionCallback permissionCallback){
        BaseCenterDialog baseCenterDialog = new BaseCenterDialog(context, R.layout.zg_dialog_permission_failed);
        baseCenterDialog.setTouchOutside(false);
        baseCenterDialog.setHtmlText(R.id.dialog_title, title);
        baseCenterDialog.setHtmlText(R.id.dialog_content, content);
        // With a null callback, neither button gets a listener. Otherwise yes forwards to
        // clickOpenPermision with an empty string and no forwards to clickCancel.
        if(permissionCallback != null) {
            baseCenterDialog.setOnClickListener(R.id.yes, () -> permissionCallback.clickOpenPermision(""));
            baseCenterDialog.setOnClickListener(R.id.no, () -> permissionCallback.clickCancel());
        }
        baseCenterDialog.show();
        return baseCenterDialog;
    }

    /**
     * Mirrors showPermissionDialogFail, but uses the never-ask layout, and yes goes to
     * clickOpenSetting instead.
     */
    public static BaseCenterDialog showPermissionDialogNever(Context context, String title,String content, PermissionCallback permissionCallback){
        BaseCenterDialog baseCenterDialog = new BaseCenterDialog(context, R.layout.zg_dialog_permission_never);
        baseCenterDialog.setTouchOutside(false);
        baseCenterDialog.setHtmlText(R.id.dialog_title, title);
        baseCenterDialog.setHtmlText(R.id.dialog_content, content);
        if(permissionCallback != null) {
            baseCenterDialog.setOnClickListener(R.id.yes, () -> permissionCallback.clickOpenSetting(""));
            baseCenterDialog.setOnClickListener(R.id.no, () -> permissionCallback.clickCancel());
        }

        baseCenterDialog.show();
        return baseCenterDialog;
    }
}
